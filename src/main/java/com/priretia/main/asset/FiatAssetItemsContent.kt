package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class FiatAssetItemsContent(
    private val fragment: MultipleAssetFragment
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Reads fiatAssets from the view model rather than a captured list. The click looks the
        // item up again when fired and opens record details with type 2.
        fragment.AssetItem(bean = fragment.viewModel.fiatAssets[index], onClick = {
            fragment.launchRecordDetail(fragment.viewModel.fiatAssets[index], 2)
        })
    }
}

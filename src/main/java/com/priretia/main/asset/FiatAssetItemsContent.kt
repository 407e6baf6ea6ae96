/*
 * Draws the fiat asset at a given index through the fragment's AssetItem, and a click opens its
 * record detail with 2 as the second argument.
 */
package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FiatAssetItemsContent(
    private val fragment: MultipleAssetFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The click lambda reads fiatAssets[index] again when it fires, so it uses the list as it
        // is at that moment.
        fragment.AssetItem(item = fragment.viewModel.fiatAssets[index], onClick = {
            fragment.launchRecordDetail(fragment.viewModel.fiatAssets[index], 2)
        })
    }
}

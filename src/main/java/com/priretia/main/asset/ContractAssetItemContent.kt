/*
 * Renders the row at index as a ContractAssetItem for viewModel.contractAssets[index]. The index
 * must lie within that list, and the LazyItemScope is unused.
 */
package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ContractAssetItemContent(
    private val fragment: MultipleAssetFragment
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        fragment.ContractAssetItem(item = fragment.viewModel.contractAssets[index])
    }
}

/*
 * Draws the summary asset at a given index from a state-held list, and a click selects tab index +
 * 1, logs the value, and updates the transfer account type.
 */
package com.priretia.main.asset

import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class SumAssetItemsContent(private val fragment: MultipleAssetFragment,
                                    private val sumAssets: State<List<SumAssetInfo>>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Because sumAssets.value is read during composition, this row recomposes when the state
        // changes; clicking the row at index 0 sets assetTabIndex to 1.
        fragment.SumAssetItem(sumAssets.value[index], onClick = {
            fragment.viewModel.assetTabIndex = index + 1
            Log.d("AssetViewModel", "SumAssetItem assetTabIndex: " + fragment.viewModel.assetTabIndex)
            fragment.viewModel.updateTransferAccountType()
        })
    }
}

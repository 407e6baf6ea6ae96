/*
 * Stores a selected asset tab index in the view model and refreshes the data that depends on it.
 */
package com.priretia.main.asset

import android.util.Log

internal class AssetTabSelectedListener(
    private val fragment: MultipleAssetFragment
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // 处理标签页切换
        fragment.viewModel.assetTabIndex = index
        Log.d("AssetViewModel", "SimpleScrollTab assetTabIndex: ${fragment.viewModel.assetTabIndex}")
        // This runs after the assignment, so both calls see the new tab.
        fragment.viewModel.updateTransferAccountType()
        fragment.viewModel.refreshCurAccountAsset()
    }
}

package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.CoinAccountListBean

internal class ContractAssetItemContent(
    private val fragment: MultipleAssetFragment
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The element at index must be a CoinAccountListBean, or the cast throws a
        // ClassCastException.
        fragment.ContractAssetItem(item = fragment.viewModel.contractAssets[index] as CoinAccountListBean)
    }
}

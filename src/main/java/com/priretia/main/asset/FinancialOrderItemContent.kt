package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.FinancialOrderEntity

internal class FinancialOrderItemContent(
    private val fragment: MultipleAssetFragment,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The element at index must be a FinancialOrderEntity, or the cast throws. A new opener is
        // created on every recomposition.
        fragment.FinancialOrderItem(item = fragment.viewModel.financialOrders[index] as FinancialOrderEntity, FinancialOrderDetailOpener(fragment))
    }
}

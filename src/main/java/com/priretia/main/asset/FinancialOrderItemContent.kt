/*
 * Draws the order at viewModel.financialOrders[index] as a FinancialOrderItem whose tap handler
 * opens its detail screen. The index must lie within that list.
 */
package com.priretia.main.asset

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class FinancialOrderItemContent(
    private val fragment: MultipleAssetFragment,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // A new opener is created on every recomposition.
        fragment.FinancialOrderItem(item = fragment.viewModel.financialOrders[index], FinancialOrderDetailOpener(fragment))
    }
}

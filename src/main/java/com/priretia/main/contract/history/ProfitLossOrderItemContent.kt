package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.ProfitLossOrderItemScreen
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Draws one row of the profit/loss order list. The orders and the activity are fixed at
 * construction, and only the index varies per call.
 */
class ProfitLossOrderItemContent(
    private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity
): Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty = changed
        // Mark whether the index changed so an unchanged item can skip recomposition.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer!!.changed(index)) {
                32
            } else {
                16
            }
        }
        if (dirty and 0x2d1 == 0x90 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace key must match the key passed to composableLambdaInstance in
                // ProfitLossOrderListScope.
                traceEventStart(-212133444, dirty, -1, "com.priretia.main.contract.history.ContractHistoryActivity.CurrentProfitLossOrder.<anonymous>.<anonymous>.<anonymous> (ContractHistoryActivity.kt:769)")
            }
            // Reading orders[index] reports the access to Paging, which may load another page. A
            // null result means the item is a placeholder that is not loaded yet, and then the row
            // stays empty.
            val order = orders[index]
            if (order != null) {
                ProfitLossOrderItemScreen(
                    order,
                    activity.viewModel.unitManager,
                    ProfitLossOrderCancelAction(activity, orders),
                    composer,
                    8
                )

            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

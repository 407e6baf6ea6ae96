package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.ContractOrderItemScream
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Draws one row of the current-order list. The orders and the activity are fixed at construction,
 * so only the index changes between calls.
 */
class CurrentOrderItemContent(
    private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {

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
                // This trace key equals the key given to composableLambdaInstance in
                // CurrentOrderListScope. Keep the two in sync.
                traceEventStart(-1649071659, dirty, -1, "com.priretia.main.contract.history.ContractHistoryActivity.CurrentOrder.<anonymous>.<anonymous>.<anonymous> (ContractHistoryActivity.kt:730)")
            }
            val order = orders[index]
            // Reading orders[index] tells Paging which item was accessed, which can start a page
            // load. It returns null for a placeholder that is not loaded yet, and such a row draws
            // nothing.
            if (order != null) {
                ContractOrderItemScream(
                    order,
                    activity.viewModel.unitManager,
                    CurrentOrderCancelAction(activity, orders),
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

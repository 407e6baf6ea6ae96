package com.priretia.main.contract.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Root of the current-order tab. It fills the available size with a LazyColumn whose items come
 * from CurrentOrderListScope.
 */
class CurrentOrderList(
    private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // A skipped call keeps the previous list. The orders and activity it would use were
        // already captured when this object was constructed.
        if (changed and 0xb == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(53781970, changed, -1, "com.priretia.main.contract.history.ContractHistoryActivity.CurrentOrder.<anonymous> (ContractHistoryActivity.kt:725)")
            }
            // A new CurrentOrderListScope is passed on every call, so the items are rebuilt from
            // the current orders.itemCount.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = CurrentOrderListScope(orders, activity),
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

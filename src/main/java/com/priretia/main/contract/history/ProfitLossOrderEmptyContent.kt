package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

/**
 * Trailing item of the profit/loss list that shows the empty state. It is always part of the list
 * and is only hidden while orders exist.
 */
class ProfitLossOrderEmptyContent(private val orders: LazyPagingItems<ContractEntrustOrderEntity>): Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {

        // Filling the full width and height lets the empty-state content take the space the
        // missing rows would use.
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace key matches the key this lambda is registered under in
                // ProfitLossOrderListScope.
                traceEventStart(988259173, changed, -1, "com.priretia.main.contract.history.ContractHistoryActivity.CurrentProfitLossOrder.<anonymous>.<anonymous>.<anonymous> (ContractHistoryActivity.kt:779)")
            }
            // Shown only while the list has no orders.
            AnimatedVisibility(
                visible = orders.itemCount == 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                ,
                content = `ComposableSingletons$ContractHistoryActivityKt`.`lambda-8`

            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

    }
}

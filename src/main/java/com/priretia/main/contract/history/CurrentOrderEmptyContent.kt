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
 * Trailing list item for the empty state. It stays in the list even when orders exist and is only
 * hidden then.
 */
class CurrentOrderEmptyContent(private val orders: LazyPagingItems<ContractEntrustOrderEntity>) : Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // Full width and height let the empty-state content fill the space the missing rows would
        // take.
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This trace key matches the key registered for this lambda in CurrentOrderListScope.
            if (isTraceInProgress()) {
                traceEventStart(1980302014, changed, -1, "com.priretia.main.contract.history.ContractHistoryActivity.CurrentOrder.<anonymous>.<anonymous>.<anonymous> (ContractHistoryActivity.kt:740)")
            }
            // Shown only while the list has no orders.
            AnimatedVisibility(
                visible = orders.itemCount == 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                ,
                content = `ComposableSingletons$ContractHistoryActivityKt`.`lambda-7`
            )


            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

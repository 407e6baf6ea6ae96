/*
 * Renders a paged list of stop-type entrust orders as a Compose column, one CurrentOrder row per
 * loaded order. The activity's view model supplies the unit manager and the current price for each
 * row. The class is itself a composable function value, so it can be passed wherever a composable
 * lambda is expected. Row actions route back to the activity. Cancel calls activity.cancel, modify
 * starts ContractModifyProfitAndLossActivity with the order's entrustNo, and a click pushes a
 * detail event onto the view model's intentEvent stream.
 */
package com.priretia.main.contract.history

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class ContractHistoryActivityCurrentProfitLossOrder2(
    private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
    private val activity: ContractHistoryActivity,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            items(
                count = profitLossOrders.itemCount,
                key = {
                    profitLossOrders[it]?.let {
                        // Keys a row by entrustNo, falling back to id. When the item is still a
                        // placeholder or both fields are null, the key falls back to the index as
                        // text, so loaded rows keep their identity as pages arrive.
                        it.entrustNo?.toString() ?: it.id?.toString()
                    } ?: it.toString()
                }
            ) {
                // Reading a position through the paging items tells the pager which index is on
                // screen, which drives further page loads. A null placeholder draws nothing.
                val order = profitLossOrders[it]
                if (order != null) {
                    CurrentOrder(
                        order = order,
                        currentPrice = activity.viewModel.unitManager.currentPrice(order.goodsEntity?.goodsWsId),
                        type = ContractEntrustTypeEnum.STOP,
                        checkMode = false,
                        onCheckChange = {  },
                        unitManager = activity.viewModel.unitManager,
                        onCancel = {
                            activity.cancel(order)
                        },
                        onLiquidate = {

                        },
                        onModify = {
                            activity.startActivity(
                                Intent(activity, ContractModifyProfitAndLossActivity::class.java)
                                    .putExtra("intent_extra_main_order_no", order.entrustNo)
                            )
                        },
                        liquidation = {

                        },
                        onClick = {
                            activity.viewModel.intentEvent.onNext(
                                ContractHistoryViewModel.IntentEvent.ClickedHistoryProfitLossOrderDetail(
                                    ContractOrderDetailIntent(order.id)
                                )
                            )
                        },

                    )
                }
            }
        }
    }
}

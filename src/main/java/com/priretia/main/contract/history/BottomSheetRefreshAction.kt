/*
 * Refreshes the paged list that belongs to the tab index fixed at construction, then closes the
 * bottom sheet. The action holds every tab's list, so one type serves all tabs. The view model is
 * read only when the action runs.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.EntrustOrder
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.TradeHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class BottomSheetRefreshAction(
        private val tabIndex: Int,
        private val activity: ContractHistoryActivity,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
        private val positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
        private val tradeHistory: LazyPagingItems<TradeHistoryItemEntity>,
        private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
        private val closeSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Index 0 refreshes current orders, 1 entrust history, 2 position history, 3 trade history
        // and 4 fund history. Any other index refreshes nothing.
        when (tabIndex) {
            0 -> {
                // Tab 0 has two lists. The entrust type stored in the view model at call time
                // picks the list, and any value other than ProfitLoss, null included, refreshes
                // orders.
                if (activity.viewModel.entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss) {
                    profitLossOrders.refresh()
                } else {
                    orders.refresh()
                }
            }
            1 -> {
                entrustHistory.refresh()
            }
            2 -> {
                positionHistory.refresh()
            }
            3 -> {
                tradeHistory.refresh()
            }
            4 -> {
                fundHistory.refresh()
            }
        }
        // Runs after the refresh for every tab index, including unmatched ones.
        closeSheet()
    }
}

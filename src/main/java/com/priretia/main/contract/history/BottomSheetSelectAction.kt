/*
 * Applies the type chosen in the select sheet to the view model filter for the current tab,
 * refreshes the list that filter affects, then closes the sheet. The chosen item is matched by
 * comparing item.id with each enum constant's type.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.galvavex.common.ui.compose.CommonSelectItem
import com.priretia.main.contract.EntrustOrder
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.main.contract.FundType
import com.priretia.main.contract.HistoryOrderType
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

internal class BottomSheetSelectAction(
        private val tabIndex: Int,
        private val activity: ContractHistoryActivity,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
        private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
        private val closeSheet: () -> Unit,
) : (CommonSelectItem) -> Unit {
    override fun invoke(item: CommonSelectItem) {
        when (tabIndex) {
            0 -> {
                // firstOrNull stores null when no EntrustOrder type equals item.id. Such an id is
                // not ProfitLoss, so orders is refreshed.
                activity.viewModel.entrustTypeCurrentEntrust = (EntrustOrder.entries.firstOrNull { it.type == item.id })
                if (item.id != EntrustOrder.ProfitLoss.type) {
                    orders.refresh()
                } else {
                    profitLossOrders.refresh()
                }
            }
            1 -> {
                // In tab 1, picking the ProfitLoss history type refreshes profitLossOrders instead
                // of entrustHistory.
                activity.viewModel.orderTypeHistoryEntrust = (HistoryOrderType.entries.firstOrNull { it.type == item.id })
                if (item.id != HistoryOrderType.ProfitLoss.type) {
                    entrustHistory.refresh()
                } else {
                    profitLossOrders.refresh()
                }
            }
            // Fund history has a single list, so it is refreshed whatever type was chosen. Tabs 2,
            // 3 and any other index change no filter.
            4 -> {
                activity.viewModel.fundTypeFundHistory = (FundType.values().firstOrNull { it.type == item.id })
                fundHistory.refresh()
            }
        }
        // The sheet closes for every tab, even when no filter was changed.
        closeSheet()
    }
}

/*
 * Receives the result of the coin-market filter sheet. It stores the chosen market in the view
 * model field for the tab, refreshes that tab's list and sets bottomSheetShowState to -1. A
 * selection and a dismissal both reset the state, undoing the 0 set when the sheet opened.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.EntrustOrder
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class CoinMarketFilterCallback internal constructor(
        private val tabIndex: Int,
        private val activity: ContractHistoryActivity,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
        private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
) : CoinMarketFilterListener {
    override fun onFilterClick(txt: String?) {
        // A null txt is stored as it is. Tabs other than 0, 1 and 4 store nothing but still reset
        // the state.
        when (tabIndex) {
            0 -> {
                activity.viewModel.coinMarketCurrentEntrust = (txt)
                // Tab 0 refreshes whichever of its two lists the current entrust type selects.
                if (activity.viewModel.entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss) {
                    profitLossOrders.refresh()
                } else {
                    orders.refresh()
                }
            }
            1 -> {
                activity.viewModel.coinMarketHistoryEntrust = (txt)
                // Tab 1 always refreshes entrustHistory here, even when the history order type is
                // ProfitLoss, unlike the type select action.
                entrustHistory.refresh()
            }
            4 -> {
                activity.viewModel.coinMarketFund = (txt)
                fundHistory.refresh()
            }
        }
        activity.viewModel.bottomSheetShowState = (-1)
    }

    override fun onDismiss() {
        activity.viewModel.bottomSheetShowState = (-1)
    }
}

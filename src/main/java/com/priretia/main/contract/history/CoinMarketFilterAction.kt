/*
 * Opens the coin-market filter sheet for the current tab, with the market already stored for that
 * tab preselected. It attaches a CoinMarketFilterCallback that holds the same tab index and lists,
 * so the choice can be stored and refreshed. bottomSheetShowState is set to 0 before the sheet
 * shows, and the callback later sets it back to -1.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.FundHistoryItemEntity
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import java.util.ArrayList

internal class CoinMarketFilterAction(
        private val activity: ContractHistoryActivity,
        private val tabIndex: Int,
        private val profitLossOrders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val orders: LazyPagingItems<ContractEntrustOrderEntity>,
        private val entrustHistory: LazyPagingItems<ContractEntrustOrderEntity>,
        private val fundHistory: LazyPagingItems<FundHistoryItemEntity>,
) : (Boolean) -> Unit {
    override fun invoke(fromTab: Boolean) {
        activity.viewModel.bottomSheetShowState = (0)
        // Copies the view model's contracts, so the fragment receives a list separate from the
        // view model's collection.
        val allContractList = ArrayList(activity.viewModel.contracts)
        // Tabs without a coin filter (2, 3 and any other index) get an empty preselection.
        val selectId = when (tabIndex) {
            0 -> {
                activity.viewModel.coinMarketCurrentEntrust
            }
            1 -> {
                activity.viewModel.coinMarketHistoryEntrust
            }
            4 -> {
                activity.viewModel.coinMarketFund
            }
            else -> {""}
        }

        // A null stored market also falls back to an empty string. The fragment is shown under the
        // tag coinMarket_filter.
        CoinMarketFilterBottomSheetFragment.instance(
                ArrayList(allContractList),
                selectId ?: "",
                true,
        ).apply {
            // The callback gets the same tabIndex, so it writes back to the same view model field
            // this method read the preselection from.
            listener = (CoinMarketFilterCallback(
                    tabIndex,
                    this@CoinMarketFilterAction.activity,
                    profitLossOrders,
                    orders,
                    entrustHistory,
                    fundHistory,
            ))
        }.show(activity.supportFragmentManager, "coinMarket_filter")
    }
}

/*
 * Handles the coin-market filter: choosing a market switches it in the view model, reloads the
 * paged funding rates and clears the chart highlight.
 */
package com.priretia.main.markets

import androidx.paging.compose.LazyPagingItems
import com.priretia.main.contract.history.CoinMarketFilterListener

class CoinMarketFilterHandler(
    private val activity: FundingRateActivity,
    private val fundingRates: LazyPagingItems<FundingRateEntity>
) : CoinMarketFilterListener {
    override fun onFilterClick(txt: String?) {
        activity.viewModel.switchCoinMarket(txt)
        fundingRates.refresh()
        activity.lineChart.highlightValue(null)
        // Both choosing and dismissing reset coinMarketClicked.
        activity.viewModel.coinMarketClicked = false
    }

    override fun onDismiss() {
        activity.viewModel.coinMarketClicked = false
    }
}

/*
 * Lazy-list item content for the self coin market list: each index renders a MarketItem in
 * SelfCoinMarket mode, and clicking it opens KChartActivity with the clicked ticker's coinMarket
 * as the "coinMarket" extra. The items list, view model and context are captured at construction,
 * so the index must be valid for that same list.
 */
package com.priretia.main.compose

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.blankj.utilcode.util.ActivityUtils
import com.priretia.main.activity.KChartActivity
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.markets.MarketItem
import com.priretia.mvvmhabit.entity.TickersEntity

internal class SelfMarketsItemContent(private val items: List<TickersEntity>,
                                     private val viewModel: MarketContractsViewModel,
                                     private val activity: Context):
    @Composable (LazyItemScope, Int) -> Unit
{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        MarketItem(
            viewModel = viewModel,
            item = items[index],
            marketListType = MarketListType.SelfCoinMarket,
            onClickItem = {
                ActivityUtils.startActivity(Intent(activity, KChartActivity::class.java)
                    .putExtra("coinMarket", it.coinMarket))
            })
    }
}

/*
 * Builds the row content lambda for a lazy market list, drawing each row as a ContractItem in
 * SelfContractMarket mode.
 */
package com.priretia.main.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.ContractItem
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * Casts the item at each index to TickersEntity, so an item of any other type throws
 * ClassCastException.
 */
internal fun SelfMarketItemContent(
    items: List<Any?>,
    viewModel: MarketContractsViewModel,
    activity: Context
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val ticker = items[index] as TickersEntity
    ContractItem(viewModel, ticker, MarketListType.SelfContractMarket, FuturesKChartOpener(activity))
}

/*
 * Builds the coin market list: each call adds one row per ticker in the fragment's view model and
 * then carries out any pending scroll-to-top request. Rows are keyed by coinMarket and share one
 * click handler that opens the chart screen. The scroll flag is shared state passed in by the
 * caller, who sets it; this class runs the scroll and resets the flag.
 */
package com.priretia.main.markets

import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.priretia.main.activity.KChartActivity
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.TickersEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.RandomStringUtils

@Suppress("SpellCheckingInspection")
internal class CoinsScreamListContent(
    private val fragment: MultiMarketsFragment,
    private val coroutineScope: CoroutineScope,
    private val scrollToTop: MutableState<Boolean>,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    /**
     * Tapping a row starts KChartActivity and passes the ticker's coinMarket in the "coinMarket"
     * extra.
     */
    private val onItemClick: (TickersEntity) -> Unit = {
        fragment.startActivity(
            Intent(fragment.activity, KChartActivity::class.java).putExtra(
                "coinMarket", it.coinMarket
            )
        )
    }

    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once per call, and both the key and item lambdas index into this same
        // list.
        val list = fragment.viewModel.plateCoinsUI.list
        lazyListScope.items(
            count = list.size,
            // entries without a market name are keyed by their position
            key = { list[it].coinMarket ?: it },
            contentType = { null },
        ) {
            MarketItem(
                fragment.viewModel,
                list[it],
                MarketListType.CoinMarket,
                onItemClick
            )
        }
        // The flag is reset as soon as the scroll is launched, so each request scrolls only once,
        // even though the scroll finishes later in the coroutine.
        if (scrollToTop.value) {
            coroutineScope.launch { listState.scrollToItem(0) }
            scrollToTop.value = false
        }
    }
}

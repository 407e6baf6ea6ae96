/*
 * Renders one lazy-list row: it takes the ticker at index from items and shows it as a
 * RankMarketItem. Clicking the row goes through TickerClickHandler to the chart screen.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priretia.mvvmhabit.entity.TickersEntity

internal class RankItemContent(@JvmField val items: List<TickersEntity>, @JvmField val activity: RanksActivity) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        RankMarketItem(
            item,
            TickerClickHandler(activity)
        )
    }
}

package com.priretia.main.markets

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.priretia.mvvmhabit.entity.TickersEntity

class SelfAllEmptyScreamItems(
    private val entity: List<TickersEntity>,
    private val fragment: MultiMarketsFragment,
    private val selfTabIndex: Int
): Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        scope.apply {
            // Adds one recommended-coin row per entry; the flag is true only on the first self
            // tab.
            items(entity.size){ index ->
                fragment.RecommendCoinItem(entity[index], selfTabIndex == 0)
            }
        }
    }
}

/*
 * Lazy-grid item content that renders one RecommendCoinItem per grid index, passing whether
 * selfTabIndex is 0 as the second argument.
 */
package com.priretia.main.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * 推荐币种
 */
private class SelfAllEmptyScreamItem(private val entity: List<TickersEntity>,
                             private val selfTabIndex: Int,
                             private val viewModel: MarketContractsViewModel): @Composable (LazyGridItemScope, Int) -> Unit
{
    @Composable
    override fun invoke(item: LazyGridItemScope, deep: Int) {
        // deep is the grid index and must lie within entity's bounds, since entity[deep] throws
        // otherwise.
        RecommendCoinItem(
            entity[deep],
            selfTabIndex == 0,
            viewModel)
    }
}

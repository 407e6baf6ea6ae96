/*
 * Wraps one ticker as a lazy-list item whose content is always the activity's coin search row,
 * whatever its type.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.mvvmhabit.entity.TickersEntity

class CoinSearchItemContent(private val activity: MarketSearchActivity, private val entity: TickersEntity) {
  @Composable
  operator fun LazyItemScope.invoke() {
    activity.CoinSearchItem(entity)
  }
}

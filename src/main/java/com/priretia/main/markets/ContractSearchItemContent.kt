/*
 * Wraps one ticker as a lazy-list item whose content is always the activity's contract search row,
 * whatever its type.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.mvvmhabit.entity.TickersEntity

class ContractSearchItemContent(private val activity: MarketSearchActivity, private val entity: TickersEntity) {
  @Composable
  operator fun LazyItemScope.invoke() {
    activity.ContractSearchItem(entity)
  }
}

/*
 * Wraps one ticker as a lazy-list item that draws the activity's coin or contract search row.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.mvvmhabit.entity.TickersEntity

class CoinOrContractSearchItemContent(private val activity: MarketSearchActivity, private val item: TickersEntity) {
  @Composable
  operator fun LazyItemScope.invoke() {
    // Any type other than 0, including unexpected values, shows the contract row.
    if (item.type == 0) {
      activity.CoinSearchItem(item = item)
    } else {
      activity.ContractSearchItem(item = item)
    }
  }
}

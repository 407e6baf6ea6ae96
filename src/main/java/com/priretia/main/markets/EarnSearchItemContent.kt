/*
 * Wraps one financial entry as a lazy-list item whose content is the activity's earn search row,
 * passing the entry straight through.
 */
package com.priretia.main.markets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.mvvmhabit.entity.FinancialEntity

class EarnSearchItemContent(private val activity: MarketSearchActivity, private val item: FinancialEntity) {
  @Composable
  operator fun LazyItemScope.invoke() {
    activity.EarnSearchItem(item)
  }
}

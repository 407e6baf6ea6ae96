/*
 * Click handler that selects a tab by storing its current position in the tab list.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

class SearchTabClickAction(
  private val searchTabs: SnapshotStateList<SearchCoinType>,
  private val item: SearchCoinType,
  private val selectedTabIndexDelegate: MutableIntState
) : () -> Unit {
  override fun invoke() {
    // If the tab is no longer in the list, indexOf returns -1, and that value is stored unchanged.
    val indexOf = searchTabs.indexOf(item)
    selectedTabIndexDelegate.intValue = indexOf
  }
}

/*
 * Renders one tab of the search header row as a lazy-list item, with a 10 dp gap above the
 * activity's header item for that tab type. Tapping the header runs a SearchTabClickAction. That
 * action looks up the tab's position in the shared tab list and writes it into the shared
 * selected-index state, so composables reading that state recompose with the new selection.
 */
package com.priretia.main.markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SearchTabItemContent(
  private val activity: MarketSearchActivity,
  private val item: SearchCoinType,
  private val searchTabs: SnapshotStateList<SearchCoinType>,
  private val selectedTabIndexDelegate: MutableIntState
) {
  @Composable
  operator fun LazyItemScope.invoke() {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Spacer(modifier = Modifier.height(10.dp))
      // Remembered so the same source survives recomposition, and paired with a null indication so
      // taps show no ripple or highlight.
      val interactionSource = remember { MutableInteractionSource() }

      activity.MarketSearchHeaderItem(
        item, modifier = Modifier.clickable(interactionSource, indication = null, onClick = SearchTabClickAction(
          searchTabs, item, selectedTabIndexDelegate
        ))
      )
    }
  }
}

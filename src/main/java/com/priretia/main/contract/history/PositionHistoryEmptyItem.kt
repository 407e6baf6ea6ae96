/*
 * Shows the no-record placeholder for the position history list as one lazy-list item. It animates
 * in only while the paged history reports zero items, for example before the first page loads, and
 * hides once any row exists.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.priretia.main.contract.PositionHistoryItemEntity

class PositionHistoryEmptyItem(
    private val positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
) : @Composable() ((LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item scope is ignored, and the whole width and height are given to the placeholder.
        AnimatedVisibility(
            visible = positionHistory.itemCount == 0,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            content = positionHistoryNoRecordContent,
        )
    }
}

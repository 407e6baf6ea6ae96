/*
 * Wraps a refresh of the paged position history as a no-argument function that reloads it from the
 * start.
 */
package com.priretia.main.contract.history

import androidx.paging.compose.LazyPagingItems

import com.priretia.main.contract.PositionHistoryItemEntity

class PositionHistoryRefresh(
    private val positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
) : Function0<Unit> {
    override fun invoke() {
        positionHistory.refresh()
    }
}

/*
 * Draws one position history row from the paged data at the given index. Indexing LazyPagingItems
 * also signals which position is shown, which can trigger loading of more pages.
 */
package com.priretia.main.contract.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.priretia.main.contract.PositionHistoryItemEntity

class PositionHistoryItemContent(
    private val positionHistory: LazyPagingItems<PositionHistoryItemEntity>,
    private val activity: ContractHistoryActivity,
) : @Composable() ((LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Null means the entry has not loaded yet, so nothing is drawn and no share action is
        // attached for it.
        positionHistory[index]?.let {
            PositionHistoryItemScream(
                item = it,
                unitManager = activity.viewModel.unitManager,
                onSharePositionClick = PositionHistoryShareAction(activity)
            )
        }
    }
}

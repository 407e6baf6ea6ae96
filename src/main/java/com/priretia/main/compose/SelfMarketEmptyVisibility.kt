/*
 * Builds lazy-list item content that shows or hides a block depending on whether a view-model list
 * is empty. The class form watches coinsSelfUI.list, while the function form watches
 * contractSelfUI.list and shows the caller's emptyContent. Both call AnimatedVisibility on the
 * enclosing ColumnScope rather than the item scope, so the column-scoped overload is the one used.
 */
package com.priretia.main.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.priretia.main.markets.MarketContractsViewModel
import androidx.compose.animation.AnimatedVisibilityScope

internal class SelfMarketEmptyVisibility(private val thisColumn: ColumnScope,
                                        private val viewModel: MarketContractsViewModel):
    @Composable (LazyItemScope) -> Unit
{
    @Composable
    override fun invoke(item: LazyItemScope) {
        // With EnterTransition.None and ExitTransition.None, the block appears or disappears at
        // once when the list's emptiness changes.
        thisColumn.AnimatedVisibility(
            visible = viewModel.coinsSelfUI.list.isEmpty(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
        }
    }
}

/**
 * List item that shows [emptyContent] without animation while the self-selected contract list is empty.
 */
internal fun SelfMarketEmptyVisibility(
    scope: ColumnScope,
    model: MarketContractsViewModel,
    emptyContent: @Composable AnimatedVisibilityScope.() -> Unit
): @Composable LazyItemScope.() -> Unit = {
    scope.AnimatedVisibility(
        visible = model.contractSelfUI.list.isEmpty(),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
        content = emptyContent
    )
}

/*
 * Supplies lazy-list item content that shows the empty-list view while the tab state reads 1 and
 * the contract list is empty. Implementing the composable LazyItemScope function type lets an
 * instance be passed directly as item content.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.priretia.mvvmhabit.entity.TickersEntity

internal class ContractsEmptyItem(
    private val contracts: List<TickersEntity>,
    private val selectedTabIndex: MutableIntState,
) : @Composable LazyItemScope.() -> Unit {

    // Empty-state placeholder for the second tab when there are no contracts
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading intValue here makes tab switches recompose this check; with both transitions
        // None, the view appears and vanishes instantly.
        AnimatedVisibility(
            visible = selectedTabIndex.intValue == 1 && contracts.isEmpty(),
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
        ) {
            EmptyListView()
        }
    }
}

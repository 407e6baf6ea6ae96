/*
 * Renders a lazy column of self-selected contracts, each drawn by the fragment's ContractItem as a
 * SelfContractMarket row, followed by an empty-state item. The rows come from selfs when the
 * search text is empty and from the view model's searchSelfContracts otherwise.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.priretia.mvvmhabit.entity.TickersEntity

internal class NavigationDrawerAnimatedContent(
    private val selfs: List<TickersEntity>,
    private val fragment: ContractCoinMarketDialogFragment,
    private val searchTxt: MutableState<String>,
    private val selectedTabIndex: MutableIntState,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(it: AnimatedVisibilityScope) {
        LazyColumn() {
            // Picked inside the LazyColumn content, so a change to searchTxt re-reads which list
            // to show.
            val items = if (searchTxt.value.isEmpty()) selfs else fragment.marketViewModel.searchSelfContracts

            // Each row is keyed by NavigationDrawerSelfKey of its item, and all rows share a null
            // content type.
            items(
                items.size,
                key = { NavigationDrawerSelfKey(items[it]) },
                contentType = { null }
            ) {
                val item = items[it]
                fragment.ContractItem(item, false, MarketListType.SelfContractMarket)
            }

            // Empty-state placeholder for the first tab when there are no self-selected contracts
            item {
                // Visibility checks selfs, not the searched list, so a search with no matches
                // shows no placeholder.
                AnimatedVisibility(
                    visible = selectedTabIndex.intValue == 0 && selfs.isEmpty(),
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    enter = EnterTransition.None,
                    exit = ExitTransition.None,
                ) {
                    EmptyListView()
                }
            }
        }
    }
}

/*
 * Draws a scrollable drawer list of self-selected contracts, one row per contract via the
 * fragment's ContractItem, followed by an empty-state item. While the search text is empty the
 * rows come from the passed list; otherwise they come from the market view model's search results.
 * Rows are keyed by CoinMarketKeyOrRandom and all share one null content type.
 */
package com.priretia.main.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.TickersEntity

class NavigationDrawerAnimatedContent(
    private val selfs: List<TickersEntity>,
    private val fragment: ContractCoinListSheetDialogFragment,
    private val searchTxt: MutableState<String>,
    private val selectedTabIndex: MutableIntState
) : @Composable (AnimatedVisibilityScope.() -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        LazyColumn(state = rememberLazyListState()) {
            // Reading searchTxt here lets a change in the search text re-run this block and swap
            // the row source.
            val contracts = if (searchTxt.value.isEmpty()) {
                selfs
            } else {
                fragment.marketViewModel.searchSelfContracts
            }
            items(
                contracts,
                key = CoinMarketKeyOrRandom,
                contentType = NavigationDrawerNoContentType
            ) {
                fragment.ContractItem(
                    contract = it,
                    marketListType = MarketListType.SelfContractMarket,
                )
            }
            item {
                // Shown only when the first tab is selected and the unfiltered list is empty,
                // whatever the search text; there is no enter or exit animation.
                AnimatedVisibility(
                    selectedTabIndex.intValue == 0 && selfs.isEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    enter = EnterTransition.None,
                    exit = ExitTransition.None,
                    content = lambda_1
                )
            }
        }
    }
}

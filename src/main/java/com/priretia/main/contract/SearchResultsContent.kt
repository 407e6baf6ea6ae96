/*
 * Fills a lazy list with the user's self-selected contracts. Whenever search text is present, the
 * view model's search results replace that list. Each row is drawn by the fragment's ContractItem
 * as a self-contract market entry. One trailing item always follows the rows and holds an
 * empty-state placeholder whose callback opens the add-coin screen.
 */
package com.priretia.main.contract

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.priretia.mvvmhabit.entity.TickersEntity
import org.apache.commons.lang3.RandomStringUtils

class SearchResultsContent(private val selfs: List<TickersEntity>,private val fragment: ContractFragment,private val searchTxt: MutableState<String>,private val selectedTabIndex:MutableIntState): (LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // An empty search string falls back to the unfiltered selfs list.
            val newList =
                if (searchTxt.value.isEmpty()) selfs else fragment.marketViewModel.searchSelfContracts
            // Keys come from coinMarket so rows keep their identity across updates. A null market
            // falls back to an index-based key, so the fourth row becomes "null_market_3".
            items(
                count = newList.size,
                key = { index -> newList[index].coinMarket ?: "null_market_$index" },
                contentType = { null },
            ) { index ->
                val entity = newList[index]
                fragment.ContractItem(
                    entity,
                    marketListType = MarketListType.SelfContractMarket
                )
            }

            // Visibility depends on selfs, not newList, so an empty search result alone never
            // shows the placeholder, and neither does any tab other than index 0.
            item {
                // 第一个tab且没有自选合约时显示占位视图
                AnimatedVisibility(
                    visible = selectedTabIndex.intValue == 0 && selfs.isEmpty(),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    val context = LocalContext.current
                    EmptyViewUI {
                        // pagerKeb is reset to 0 before AddSelfSelectCoinActivity starts.
                        ClassFifyCoinFragment.pagerKeb = 0
                        context.startActivity(
                            Intent(
                                context,
                                AddSelfSelectCoinActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

}

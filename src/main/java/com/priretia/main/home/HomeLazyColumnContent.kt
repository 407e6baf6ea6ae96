/*
 * Composable lambda object that builds the home screen's lazy list. The header item always comes
 * first. After it comes either the self-tab section or one row per ranked market, unless the coins
 * load state is an error. Two MutableIntState values passed in by the caller hold the tab
 * selection. Reading them during composition makes this content recompose when they change.
 * Fragment extension composables and its marketViewModel are reached through with(fragment).
 */
package com.priretia.main.home

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.compose.SimpleIndicatorTab
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.activity.KChartActivity
import com.priretia.main.markets.RankMarketItem
import org.apache.commons.lang3.RandomStringUtils

/**
 * tabIndex selects the top-level tab, and selfTabIndex selects the sub-tab inside the self
 * section. The header receives both states, so a change made there flows back into this list.
 */
class HomeLazyColumnContent(
    private val fragment: HomeFragment,
    private val tabIndex: MutableIntState,
    private val selfTabIndex: MutableIntState,
) :
    @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                with(fragment) {
                    HomeHeaderItem(tabIndex, selfTabIndex)
                }
            }
            // An Error load state skips everything after the header, leaving a list with only the
            // header item.
            if (!(fragment.marketViewModel.coinsLoadState is ViewState.Error)) {
                with(fragment) {
                    // The whole self section is one lazy item, so its tabs, divider and market
                    // content scroll and compose as a single block.
                    if (isSelfTab(tabIndex.intValue)) {
                        item {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The 35.dp height is given twice, once in the modifier and once
                                // as a separate argument. selfTabSelected(selfTabIndex) supplies
                                // the tab's last parameter.
                                SimpleIndicatorTab(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 4.5.dp)
                                        .height(35.dp),
                                    35.dp,
                                    selfTabIndex.intValue,
                                    selfTabSelected(selfTabIndex)
                                )
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(0.5.dp),
                                    color = lineColor50P
                                )
                                // Sub-tab 0 checks isShowRecommendView(), and any other index
                                // checks isShowContractRecommendView(). A false result shows
                                // SelfMarkets and a true result shows SelfAllEmptyScream. For
                                // example, selfTabIndex 1 with isShowContractRecommendView()
                                // returning true gives SelfAllEmptyScream(1).
                                if (selfTabIndex.intValue == 0) {
                                    if (!isShowRecommendView()) {
                                        SelfMarkets(selfTabIndex.intValue)
                                    } else {
                                        SelfAllEmptyScream(selfTabIndex.intValue)
                                    }
                                } else {
                                    if (!isShowContractRecommendView()) {
                                        SelfMarkets(selfTabIndex.intValue)
                                    } else {
                                        SelfAllEmptyScream(selfTabIndex.intValue)
                                    }
                                }
                            }
                        }
                    } else {
                        // Each entry of rankCoinsUI.list becomes its own lazy item. A click starts
                        // KChartActivity with the coinMarket of the value passed to onClickItem,
                        // stored under the "coinMarket" extra.
                        items(
                            marketViewModel.rankCoinsUI.list
                        ) { item ->
                            RankMarketItem(item, onClickItem = {
                                startActivity(
                                    Intent(
                                        activity,
                                        KChartActivity::class.java
                                    )
                                        .putExtra(
                                            "coinMarket",
                                            it.coinMarket
                                        )
                                )
                            })
                        }
                    }
                }
            }
        }
    }
}

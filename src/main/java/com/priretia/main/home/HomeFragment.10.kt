package com.priretia.main.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.contract.colorChange
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat

// This file holds part of the HomeFragment class: the hot-market pager and the
// hot-market item cell. The members below are declared in other parts of the class:
//   val marketViewModel: MarketContractsViewModel
//   @Composable fun IndicatorScream(pageCount: Int, currentPage: Int)
class HomeFragment : BaseFragment2() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HotMarketScream() {
        // Top coins are shown three per pager page
        val list = marketViewModel.topCoinMarketUI.list.chunked(3)
        // The page count lambda re-reads list.size, so it follows the chunked list; an empty coin
        // list gives zero pages. Seven coins give pages of 3, 3 and 1.
        val pagerState = rememberPagerState(pageCount = { list.size })
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally 
        ){
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp)
            ) { page ->
                val tickers = list[page]
                Row(
                    modifier =  Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    tickers.forEach {
                        // Inside this callback, it is the callback's own TickersEntity parameter,
                        // which shadows the forEach item; HotMarketItem passes its item back, so
                        // both are the same entry.
                        HotMarketItem(item = it, onMarketClick = {
                            marketClick(it)
                        })
                    }
                }
            }
            IndicatorScream(list.size, pagerState.currentPage)
        }

    }

    @Composable
    fun HotMarketItem(item: TickersEntity, onMarketClick: (t: TickersEntity) -> Unit) {
        // Each cell has a fixed width that includes its 10dp start padding, so three cells take
        // about 364.5dp. A short last page stays left-aligned and leaves a gap.
        Column(
            modifier = Modifier.width(121.5.dp)
                .height(82.dp)
                .padding(start = 10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onMarketClick(item)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                common_title(item.coinMarket?:"", style = ComposeAppTheme.typography.txtS10N, textColor = mainTxt)
                Spacer(Modifier.width(3.dp))
                // The raw rangeAbility is multiplied by 100 before formatting, so 0.0123 becomes
                // 1.23. The colour uses the unscaled value, which has the same sign.
                common_title(item.toPercentage(item.rangeAbility * 100), style = ComposeAppTheme.typography.txtS10N,
                    textColor = colorChange(item.rangeAbility.toString())
                )
            }

            Spacer(Modifier.height(4.dp))
            common_title(assetAmountFormat(item.lastPrice?:""), style = ComposeAppTheme.typography.txtS16B, textColor = mainTxt)
            Spacer(Modifier.height(3.dp))
            // This line shows the approximate USD value, prefixed with ≈ $.
            common_title("\u2248 $"+assetAmountFormat(item.coin2Usd()), style = ComposeAppTheme.typography.txtS10N, textColor = subTxt)
        }

    }
}

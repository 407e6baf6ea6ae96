package com.priretia.main.home

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.R
import com.priretia.main.markets.TimeDownView
import com.priretia.mvvmhabit.entity.TickersEntity

class HomeFragment : BaseFragment2() {

    /**
     * 新币上线
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun NewCoinScream() {
        val coinMarketUI = marketViewModel.coinMarketUI
        // Only coins with onDealing 3, newStatus 1 and a tradeTime still in the future (seconds
        // vs. now in seconds) count as pre-release; a null tradeTime counts as 0 and is excluded.
        val preReleaseList = coinMarketUI.list.filter {
            it.onDealing==3&&
                    it.newStatus==1&&
                    (it.tradeTime?:0) - System.currentTimeMillis()/1000>0
        }.toMutableList()
        // Coins not yet trading come first; remaining slots up to 3 are filled with other new coins
        var preReleaseListPage = if (preReleaseList.size > 3) {
            // Sublist is a view over preReleaseList, so its first three entries match the list the
            // pager reads from.
            preReleaseList.subList(0, 3)
        }else{
            // Top up with other new coins, newest createTime first, until there are at most 3;
            // e.g. 1 pre-release plus 5 others takes the 2 newest others.
            preReleaseList.addAll(coinMarketUI.list.filter {
                it.onDealing!=3&&
                        it.newStatus==1
            }.sortedByDescending { it.createTime}.run {
                // With exactly 3 pre-release coins the cap is 0, so nothing is added.
                if(this.size > (3-preReleaseList.size)) this.subList(0, (3-preReleaseList.size))else this
            })
            preReleaseList
        }
        // With no matching coins the whole section renders nothing.
        if (preReleaseListPage.isNotEmpty()){
            preReleaseListPage.forEachIndexed { index , it ->
                val tradeTime = it.tradeTime ?: 0
                val timePart = tradeTime - System.currentTimeMillis() / 1000
                // Remaining seconds are stored per page index and recomputed on every
                // recomposition; filled-in coins may get zero or negative values.
                marketViewModel.setRemainSecond(index, timePart)
            }
            val pagerState = rememberPagerState(0, 0f) { preReleaseListPage.size }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    common_title(
                        text = stringResource(R.string.new_coin_online),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS18B,
                    )

                }
                // Pages index preReleaseList directly; the page count comes from
                // preReleaseListPage.
                HorizontalPager(state = pagerState) { page ->
                    PreReleaseCoinsScream(page, preReleaseList[page]) { }
                }
                Spacer(modifier = Modifier.height(10.dp))
                IndicatorScream(preReleaseListPage.size, pagerState.currentPage)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    /**
     * 预发布币种
     */
    @Composable
    fun PreReleaseCoinsScream(
        index:Int,
        item:TickersEntity,
        onRouterTrade:(String?)->Unit
    ) {
        // coinMarket is split on "/" and only the part before it is shown; a null value or one
        // with no "/" gives an empty title.
        val codes = item.coinMarket?.split("/")
        // Reads the value NewCoinScream stored for this same index.
        val remainSecond = marketViewModel.getRemainSecond(index)
        Row(
            modifier = Modifier
                .background(subWhite)
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(50.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onRouterTrade(item.coinMarket) }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = item.iconUrl,
                contentDescription = "coin",
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(id = R.mipmap.ic_coin_default),
                error = painterResource(id = R.mipmap.ic_coin_default)
            )
            common_title(
                modifier = Modifier.padding(start = 6.dp),
                text = (if ((codes?.size ?: 0) > 1) codes?.get(0) else "")?:"",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The countdown only shows while time remains; otherwise the row just logs.
            if (remainSecond>0){
                TimeDownView(index, marketViewModel) { }
            }else{
                Log.d("NewCoinOnline","timePart < 0, onRefresh")
            }
        }
    }
}

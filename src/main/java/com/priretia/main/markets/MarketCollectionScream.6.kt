package com.priretia.main.markets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.ShapeScrollTab
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.util.MarketTabUtils

// Rank section: the rank header with its expand arrow, the rank tabs,
// the new-listing items for the New tab and the list of coins for the selected tab.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RankScream(
    viewModel: MarketContractsViewModel,
    onRankClick: (Int) -> Unit,
    onCoinMarketClick: (String) -> Unit,
    onRouterTrade: (String) -> Unit,
) {

    // Index of the selected rank tab, starting at 0. The arrow click, the New-tab check and
    // RankCoinScream all read it, so changing it recomposes this whole section.
    val standardState = remember {
        mutableStateOf(0)
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            common_title(
                text = stringResource(R.string.rank),
                fontStyle = ComposeAppTheme.typography.txtS16B,
                color = mainTxt,
            )

            Spacer(modifier = Modifier.weight(1f))

            val interactionSource = remember { MutableInteractionSource() }

            // Reads standardState at click time rather than capturing it, so the arrow reports the
            // current tab without rebuilding the lambda on each tab change.
            val onRankTabClick = remember(onRankClick) {
                {
                    onRankClick.invoke(standardState.value)
                }
            }

            Image(
                painter = painterResource(id = R.mipmap.ic_gray_arrow),
                contentDescription = "expend",
                modifier = Modifier
                    .background(white)
                    .size(width = 7.dp, height = 11.5.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onRankTabClick
                    )
            )

        }

        ShapeScrollTab(
            modifier = Modifier
                .padding(horizontal = 11.dp, vertical = 13.dp)
                .height(24.dp)
                .fillMaxWidth(),
            tabs = MarketTabUtils.marketTabListRes,
            tabShowList = MarketTabUtils.marketShowNewTabList,
        ) {
            // Local state updates first so the New-tab check and RankCoinScream recompose; the
            // view model is then told about the same index.
            standardState.value = it

            viewModel.marketRankTabIndexChange(it)
        }

        //New Tab
        if (standardState.value == MarketTabUtils.marketTabListRes.indexOf(stringResource(id = RankTab.New.res))) {

            // Keeps only items with onDealing == 3 and newStatus == 1, in list order.
            val list = viewModel.coinMarketUI.list.filter {
                it.onDealing == 3 && it.newStatus == 1
            }.run {
                // Caps the list at 5: 8 matches show the first 5, and 3 matches show all 3.
                if (this.size > 5) {
                    /**排在最上面的5个新币交易对*/
                    this.subList(0, 5)
                } else {
                    this
                }
            }

            // Runs on every recomposition, giving each position seconds until tradeTime. With
            // tradeTime 1000 and a clock at 940 s, that is 60. A null tradeTime becomes 0 and
            // gives a negative value.
            list.forEachIndexed { index, item ->
                viewModel.setRemainSecond(
                    index,
                    (item.tradeTime ?: 0L) - System.currentTimeMillis() / 1000,
                )
            }

            // Nothing is drawn for the New tab when no item matches.
            if (list.isNotEmpty()) {
                // With no per-column limit, every item lands in one column.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachColumn = Int.MAX_VALUE
                ) {
                    list.forEachIndexed { index, item ->

                        val onRefresh: () -> Unit = {
                            viewModel.getCoins()
                        }

                        // Remembered per position and keyed on onRouterTrade, so each item keeps
                        // the same callback across recompositions.
                        val onTrade = remember(onRouterTrade) {
                            { coinMarket: String ->
                                onRouterTrade(coinMarket)
                            }
                        }

                        PreReleaseItemScream(
                            index,
                            item,
                            viewModel,
                            onTrade,
                            onRefresh,
                        )

                    }
                }
            }

        }

        val rankTab = standardState.value

        // Keyed on onCoinMarketClick, so RankCoinScream gets a stable lambda until the caller
        // passes a new one.
        val onCoinClick = remember<(String) -> Unit>(onCoinMarketClick) {
            {
                onCoinMarketClick.invoke(it)
            }
        }

        RankCoinScream(
            viewModel,
            rankTab,
            onCoinClick,
        )
    }
}

package com.priretia.main.markets

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvavex.common.core.ViewState
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.entity.TickersEntity

private const val TAG = "MarketCollectionScream"

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RankCoinScream(
    viewModel: MarketContractsViewModel,
    tabIndex: Int,
    onCoinMarketClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        NewMarketSortScream(ArrayList(), tabIndex, true, true, viewModel.marketCurSortInfo, onSortClick = { _, info ->
            viewModel.updateMarketSortType(info)
        })
        // On error only the list is skipped; the sort header and the bottom spacer still render.
        if (viewModel.coinsLoadState !is ViewState.Error) {
            // Stays empty when the guard fails or no tab matches, so sortDataList then receives an
            // empty list.
            var rankCoinList: List<TickersEntity> = listOf()
            val marketCurSortInfo = viewModel.marketCurSortInfo
            // The five-item cap below uses subList(0, 5) without checking size, so Up and Down
            // depend on this guard to avoid IndexOutOfBoundsException. With five or fewer coins,
            // no tab fills the list.
            if (viewModel.coinMarketUI.list.size > 5) {
                val indexT = MarketTabUtils.getRankTabTypeOrdinal(tabIndex)
                Log.d(TAG, "tabIndex: $tabIndex, index: $indexT")
                if (indexT == RankTab.Hot.ordinal) {
                    rankCoinList = viewModel.topCoinMarketUI.getList()
                    // topCoinMarketUI is not covered by the guard above, so its size is checked
                    // here separately.
                    if (rankCoinList.size > 5) {
                        rankCoinList = rankCoinList.subList(0, 5)
                    }
                } else if (indexT == RankTab.Up.ordinal) {
                    // Ascending order reversed puts the highest rangeAbility first. Down below
                    // keeps the ascending order, so the lowest come first.
                    rankCoinList = viewModel.coinMarketUI.getList()
                        .sortedBy { it.rangeAbility }.reversed().subList(0, 5)
                } else if (indexT == RankTab.Down.ordinal) {
                    rankCoinList =
                        viewModel.coinMarketUI.getList().sortedBy { it.rangeAbility }.subList(0, 5)

                } else if (indexT == RankTab.New.ordinal) {
                    // Slots left out of 5 after the new coins already dealing
                    var startCount =
                        5 - viewModel.coinMarketUI.getList().filter { it.onDealing == 3 }
                            .filter { it.newStatus == 1 }
                            .run { if (size > 5) subList(0, 5) else this }.size
                    rankCoinList =
                        viewModel.coinMarketUI.getList().filter { it.onDealing != 3 }
                            .filter { it.newStatus == 1 }
                            .sortedByDescending { it.newSort }.run {
                                // When startCount is 0 and the list is non-empty, subList(0, 0)
                                // yields nothing.
                                if (size > startCount) subList(
                                    0,
                                    startCount
                                ) else this
                            }
                } else if (indexT == RankTab.RWA.ordinal) {
                    // Slots left out of 5 after the RWA coins already dealing
                    var startCount =
                        5 - viewModel.coinMarketUI.getList().filter { it.onDealing == 3 }
                            .filter { it.rwaStatus == 1 }
                            .run { if (size > 5) subList(0, 5) else this }.size
                    // Same slot rule as New, but the filtered coins keep list order and are not
                    // sorted by newSort.
                    rankCoinList = viewModel.coinMarketUI.getList().filter { it.onDealing != 3 }
                        .filter { it.rwaStatus == 1 }
                        .run {
                            if (size > startCount) subList(0, startCount) else this
                        }
                }
            }
            // The user's sort runs after the five are picked, so it reorders them but does not
            // change which coins appear.
            val sortList = viewModel.sortDataList(marketCurSortInfo, rankCoinList)
            FlowColumn(
                Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachColumn = Int.MAX_VALUE
            ) {
                for (item in sortList) {
                    RankItemScream(item, onCoinMarketClick)
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
    }
}

@Composable
fun RankItemScream(item: TickersEntity, onCoinMarketClick: (String) -> Unit) {
    // 1 / 2f is Float division, giving 0.5f. Written as 1 / 2 it would be integer 0.
    Column(
        Modifier
            .fillMaxWidth(1 / 2f)
            .height(60.dp)
            .clickable { onCoinMarketClick(item.symbol) }) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(0.7f)) {
                Text(
                    item.showCoinShortName,
                    modifier = Modifier,
                    color = Color(App.mContext.getColor(R.color.black)),
                    maxLines = 1,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    item.dquoteVolume ?: "-",
                    modifier = Modifier.padding(top = 5.dp),
                    color = Color(App.mContext.getColor(R.color.gray_scr_c2)),
                    maxLines = 1,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Column(
                Modifier.weight(1f)
            ) {
                Text(
                    item.realPriceForUSDString(),
                    color = if (item.getRange().toDouble() == 0.0) Color(
                        App.mContext.getColor(R.color.black)
                    ) else if (item.getRange().toDouble() >= 0) Color(
                        App.mContext.getColor(R.color.text_hot_up)
                    ) else Color(App.mContext.getColor(R.color.text_hot_down)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 15.dp),
                    maxLines = 1,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = FontFamily(Font(R.font.t))
                )
            }
            // Which field is shown depends on CoinUtils.hideSmallCoin. The colour test below reads
            // whichever string was picked.
            val rangeV = if (CoinUtils.hideSmallCoin) item.rangeAbility else item.range
            Text(
                rangeV,
                color = if (rangeV.contains("+")) Color(App.mContext.getColor(R.color.text_hot_up)) else Color(
                    App.mContext.getColor(R.color.text_hot_down)
                ),
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(0.8f),
                maxLines = 1,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
        // A 15dp by 1dp centred divider under each item.
        Spacer(
            modifier = Modifier
                .width(15.dp)
                .height(1.dp)
                .background(Color(App.mContext.getColor(R.color.line_gray_c3)))
                .align(Alignment.CenterHorizontally)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RankEntireTakingScream(
    viewModel: MarketContractsViewModel,
    selectIndex: Int,
    onCoinMarketClick: (String) -> Unit
) {
    // This is reassigned on every composition from the current tab. A tab that matches no branch
    // keeps the previously remembered list.
    var rankCoinList by remember { mutableStateOf<List<TickersEntity>>(listOf()) }
    val indexTab = MarketTabUtils.getRankTabTypeOrdinal(selectIndex)
    Log.d(TAG, "tabIndex: $selectIndex, index: $indexTab")
    if (indexTab == RankTab.Hot.ordinal) {
        rankCoinList = viewModel.topCoinMarketUI.getList()
    } else if (indexTab == RankTab.All.ordinal) {
        rankCoinList = viewModel.coinMarketUI.getList()
    } else if (indexTab == RankTab.Up.ordinal) {
        // Up and Down also drop coins with lastPrice not above 0. The other tabs keep them.
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { it.isUpOrDown }.filter { it.lastPrice > 0 }
    } else if (indexTab == RankTab.Down.ordinal) {
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { !it.isUpOrDown }.filter { it.lastPrice > 0 }
    } else if (indexTab == RankTab.New.ordinal) {
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { it.newStatus == 1 }
    } else if (indexTab == RankTab.RWA.ordinal) {
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { it.rwaStatus == 1 }
    }
    // An empty list shows the message box in place of the header and items.
    if (rankCoinList.isEmpty()) {
        ScrIconMessageBox()
    } else {

        // first is the header text shown below, and second is the list to render.
        val volumeData = viewModel.volumeFilterList(rankCoinList)
        val danweiBtString = volumeData.first
        val sortList = volumeData.second
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(App.mContext.getColor(R.color.bg_c0)))
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 15.dp)
                    .background(Color(App.mContext.getColor(R.color.bg_white_00))),
            ) {
                Text(
                    danweiBtString,
                    modifier = Modifier,
                    color = Color(App.mContext.getColor(R.color.black)),
                    maxLines = 1,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = FontFamily(Font(R.font.w_m)),
                )
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Row {
                    CoinUtils.showFdUSDRefer()
                    Spacer(modifier = Modifier.width(10.dp))
                    CoinUtils.showHideSmall()
                }
            }
            FlowColumn(
                Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachColumn = Int.MAX_VALUE
            ) {
                for (item in sortList) {
                    RankItemScream(item, onCoinMarketClick)
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}

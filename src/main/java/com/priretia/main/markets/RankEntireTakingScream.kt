/*
 * Builds the coin ranking for one tab. The tab position is mapped to a RankTab ordinal, and that
 * ordinal picks a list from the view model's market UIs and filters it. An empty result shows a
 * message box. Otherwise viewModel.volumeFilterList turns the list into a header text and a
 * display list, shown as a header row above a single column of RankItemScream rows. Colours come
 * from App.mContext resources, and each row's tap goes to onCoinMarketClick.
 */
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

// Another version's full rank list (RankTab.All, volumeFilterList, CoinUtils, App.mContext), which
// nothing calls; moved out of MarketCollectionScream.kt and kept out of the build (README).
private const val TAG = "MarketCollectionScream"

/**
 * The opt-in is required by FlowColumn below.
 */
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
    // Every branch below compares against this RankTab ordinal, never against selectIndex
    // directly.
    val indexTab = MarketTabUtils.getRankTabTypeOrdinal(selectIndex)
    // Logs on each composition, not only when the tab changes.
    Log.d(TAG, "tabIndex: $selectIndex, index: $indexTab")
    // Hot is the only tab that reads topCoinMarketUI; every other tab filters coinMarketUI.
    if (indexTab == RankTab.Hot.ordinal) {
        rankCoinList = viewModel.topCoinMarketUI.getList()
    } else if (indexTab == RankTab.All.ordinal) {
        // All takes coinMarketUI unfiltered, including coins whose lastPrice is 0.
        rankCoinList = viewModel.coinMarketUI.getList()
    } else if (indexTab == RankTab.Up.ordinal) {
        // Up and Down also drop coins with lastPrice not above 0. The other tabs keep them.
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { it.isUpOrDown }.filter { it.lastPrice > 0 }
    } else if (indexTab == RankTab.Down.ordinal) {
        // Down keeps coins whose isUpOrDown is false, which is the complement of Up before the
        // price filter.
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { !it.isUpOrDown }.filter { it.lastPrice > 0 }
    } else if (indexTab == RankTab.New.ordinal) {
        // Only newStatus exactly 1 passes. Any other value, 0 included, is left out.
        rankCoinList =
            viewModel.coinMarketUI.getList().filter { it.newStatus == 1 }
    } else if (indexTab == RankTab.RWA.ordinal) {
        // Only rwaStatus exactly 1 passes, the same rule as New.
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
        // Holds the header and rows on the bg_c0 background, as tall as its content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(App.mContext.getColor(R.color.bg_c0)))
        ) {
            // Header row, 60dp high: the header text at the start and two CoinUtils controls
            // pushed to the end.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 15.dp)
                    .background(Color(App.mContext.getColor(R.color.bg_white_00))),
            ) {
                // Kept to one line and ellipsized when it is too long for the space left beside
                // the right-hand controls.
                Text(
                    danweiBtString,
                    modifier = Modifier,
                    color = Color(App.mContext.getColor(R.color.black)),
                    maxLines = 1,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = FontFamily(Font(R.font.w_m)),
                )
                // Takes all remaining width, which pushes the following Row to the end of the
                // header.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // The two controls sit side by side, 10dp apart.
                Row {
                    CoinUtils.showFdUSDRefer()
                    Spacer(modifier = Modifier.width(10.dp))
                    CoinUtils.showHideSmall()
                }
            }
            // With Int.MAX_VALUE per column, every item stays in one column and never wraps into a
            // second one.
            FlowColumn(
                Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachColumn = Int.MAX_VALUE
            ) {
                // Rows follow the order of sortList, not rankCoinList. Every row is composed at
                // once, unlike a lazy list.
                for (item in sortList) {
                    RankItemScream(item, onCoinMarketClick)
                }
            }
            // 5dp gap below the last row inside the background.
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}

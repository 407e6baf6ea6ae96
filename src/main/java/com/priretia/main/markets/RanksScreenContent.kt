/*
 * Draws the rank screen as a composable: an app bar, a tab strip, and a RefreshLayout (with
 * InitMarketTypeHandler as its onRefresh) holding the ticker content. The local state is created
 * here: the selected tab index, a saveable scroll-to-top flag, the lazy list state and a coroutine
 * scope. It is handed to handler objects and to RankListContent, which is how clicks and list
 * content reach back into it. All data is read from activity.viewModel during composition.
 * Pre-release tickers appear only on the New tab, and the sort row and list are skipped while the
 * coins load state is an error.
 */
package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.compose.SimpleTabTipsWithIndicator
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.util.MarketTabUtils

class RanksScreenContent(private val activity: RanksActivity) : @Composable () -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        Column {
            // rememberSaveable keeps this flag across configuration changes and saved-state
            // restore; TabChangeHandler and RankListContent receive the same state object, so both
            // work on one value.
            val scrollToTopState = rememberSaveable {
                mutableStateOf(false)
            }
            // Tied to this composition, so coroutines launched in it are cancelled when the
            // composable leaves.
            val scrollScope = rememberCoroutineScope()
            val lazyState = rememberLazyListState()
            // Plain remember, so the tab index is read from getRankTabIndex once on entering
            // composition and read again after a configuration change instead of being restored.
            val tabIndex = remember {
                mutableStateOf(activity.getRankTabIndex())
            }
            //顶部通栏
            AppBar(
                title = stringResource(id = R.string.rank),
                leftImg = R.mipmap.ic_back,
                onLeftClick = RanksActivityFinishHandler(activity)
            )
            Divider(modifier = Modifier.height(0.5.dp), color = lineColor50P)
            //顶部Tab
            SimpleTabTipsWithIndicator(
                modifier = Modifier
                    .padding(horizontal = 11.dp)
                    .height(35.dp)
                    .fillMaxWidth(),
                title = MarketTabUtils.marketTabListRes,
                tipsResList = MarketTabUtils.marketShowNewTabList,
                spaceWidth = 14.dp,
                selectedIndex = tabIndex.value,
                background = true,
                colors = mainTxt,
                onClick = TabChangeHandler(activity, tabIndex, scrollToTopState),
            )
            Divider(modifier = Modifier.height(0.5.dp), color = lineColor50P)
            //内容区域
            RefreshLayout(
                onRefresh = InitMarketTypeHandler(activity)
            ) {
                Column {
                    //盘前交易/新币预热
                    if (tabIndex.value == RankTab.New.ordinal && activity.viewModel.preReleaseTickers.isNotEmpty()) {
                        FlowColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                            activity.viewModel.preReleaseTickers.forEachIndexed { index, ticker ->
                                PreReleaseItemScream(
                                    index = index,
                                    ticker,
                                    activity.viewModel,
                                    OpenMainPageHandler(activity),
                                    RefreshCoinsHandler(activity)
                                )
                            }
                        }
                    }
                    val loadState = activity.viewModel.coinsLoadState
                    // Only an Error load state hides what follows; every other ViewState still
                    // draws NewMarketSortScream and the list.
                    if (loadState !is ViewState.Error) {
                        // sortList is a new empty list on each composition and isRose and
                        // onlyShowRise are fixed to true; only curTab and sortInfo vary.
                        NewMarketSortScream(
                            sortList = arrayListOf(),
                            curTab = tabIndex.value,
                            isRose = true,
                            onlyShowRise = true,
                            sortInfo = activity.viewModel.curSortInfo,
                            onSortClick = SortChangedHandler(activity)
                        )
                        // The same list state and coroutine scope go to RankListContent, so any
                        // scroll it runs acts on this list.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(white),
                            state = lazyState,
                            content = RankListContent(activity, scrollScope, scrollToTopState, lazyState)
                        )
                    }
                }
            }
        }
    }
}

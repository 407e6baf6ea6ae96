/*
 * Builds the watchlist market screen in Compose, where a two-tab header switches between the coin
 * list (index 0) and the contract list (index 1). For the chosen tab, an empty list or a failed
 * login check shows SelfAllEmptyScream. That is a grid of hot-coin cards (RecommendCoinItem) the
 * user can toggle and add in one batch. Otherwise SelfMarkets shows a sortable list whose height
 * comes from getLazyColumnHeight. Tab changes, sorting, choice toggles and batch adds all go
 * through MarketContractsViewModel, which holds the lists and the selection state that each
 * composition reads back.
 */
package com.priretia.main.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.R
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.SimpleIndicatorTab
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.white
import com.blankj.utilcode.util.ActivityUtils
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.CoinMarket
import com.priretia.main.markets.ContractMarket
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.markets.MarketSearchActivity
import com.priretia.main.markets.MarketSortScream
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * Entry composable for the page: keeps the selected tab, decides per tab between placeholder and
 * list, and reloads the matching list whenever the tab header reports a new index.
 */
@Composable
fun SelfMarketPageCompose(marketViewModel: MarketContractsViewModel, activity: Context) {
    // Survives recomposition and starts at 0, so the coin tab is shown first.
    var selfTabIndex by remember {
        mutableStateOf(0)
    }
    // Without keys, remember keeps the view model from the first composition, and later calls with
    // a different marketViewModel keep using that first one.
    val viewModel by remember {
        mutableStateOf(marketViewModel)
    }
    // 0 means show the list and 1 means show the placeholder; for example, a non-empty coin list
    // with the login check returning false still gives 1.
    val coinsEmptyState =
        if (viewModel.coinsSelfUI.list.isNotEmpty() && isLoginOrToLogin(false)) 0 else 1
    val contractEmptyState =
        if (viewModel.contractSelfUI.list.isNotEmpty() && isLoginOrToLogin()) 0 else 1
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleIndicatorTab(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp), height = 35.dp
        ) {
            //刷新自选数据
            selfTabIndex = it
            // The same list type goes to both calls, with the type set first and the fetch second,
            // so tab 0 always pairs with SelfCoinMarket and tab 1 with SelfContractMarket.
            viewModel.initMarketType(
                if (selfTabIndex == 0) MarketListType.SelfCoinMarket
                else MarketListType.SelfContractMarket
            )
            viewModel.getSelfMarkets(
                if (selfTabIndex == 0) MarketListType.SelfCoinMarket
                else MarketListType.SelfContractMarket
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = lineColor50P
        )
        // Picks one of four branches from the tab index and that tab's empty state; only one
        // placeholder or list is composed at a time.
        if (selfTabIndex == 0) {
            if (coinsEmptyState != 0) {
                //现货空
                SelfAllEmptyScream(selfTabIndex, viewModel, activity)
            } else {
                SelfMarkets(selfTabIndex, viewModel, activity)
            }
        } else {
            if (contractEmptyState != 0) {
                //合约空
                SelfAllEmptyScream(selfTabIndex, viewModel, activity)
            } else {
                SelfMarkets(selfTabIndex, viewModel, activity)
            }
        }
    }
}

/**
 * Draws the sort header above one lazy list for the given tab, and writes the sorted result back
 * into the view model.
 */
@Composable
fun SelfMarkets(tabIndex: Int, viewModel: MarketContractsViewModel, activity: Context) {
    // One scroll state serves whichever tab's list this call draws.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier.background(subWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header receives the current tab's list and hands back a reordered list through the
        // trailing lambda.
        MarketSortScream(
            if (tabIndex == 0) viewModel.coinsSelfUI.list
            else viewModel.contractSelfUI.list,
            tabIndex,
            false
        ) {
            //排序
            viewModel.setOperateMarkets(
                if (tabIndex == 0) MarketListType.SelfCoinMarket
                else MarketListType.SelfContractMarket,
                it.toMutableList()
            )
            // After passing a mutable copy of the sorted list to setOperateMarkets, this replaces
            // the tab's wrapper with a new CoinMarket or ContractMarket built from it.
            if (tabIndex == 0) {
                viewModel.coinsSelfUI = CoinMarket(it)
            } else {
                viewModel.contractSelfUI = ContractMarket(it)
            }
        }
        // Only coinsSelfLoadState is checked, for either tab; on ViewState.Error nothing below the
        // sort header is drawn.
        when (viewModel.coinsSelfLoadState) {
            is ViewState.Error -> {
            }

            else -> {
                when (tabIndex) {
                    0 -> {
                        // A fixed height from the row count, for example 4 rows giving 220dp,
                        // sizes the list to its content instead of letting it fill the Column.
                        LazyColumn(
                            modifier = Modifier
                                .height(getLazyColumnHeight(viewModel.coinsSelfUI.list.size).dp)
                                .background(white), state = listState
                        ) {
                            val list = viewModel.coinsSelfUI.list
                            // Compose needs distinct item keys, so each coinMarket is expected to
                            // be unique in the list; a null coinMarket becomes the empty string.
                            items(list.size, key = { list[it].coinMarket.orEmpty() }) {
                                SelfMarketsItemContent(list, viewModel, activity)(this, it)
                            }
                            // One extra item after the rows, built by SelfMarketEmptyVisibility
                            // with the enclosing Column scope and invoked on this lazy item scope.
                            item {
                                SelfMarketEmptyVisibility(this@Column, viewModel)(this)
                            }
                        }
                    }

                    1 -> {
                        // The contract tab has the same shape but draws rows with
                        // SelfMarketItemContent and reads contractSelfUI.
                        LazyColumn(
                            modifier = Modifier
                                .height(getLazyColumnHeight(viewModel.contractSelfUI.list.size).dp)
                                .background(white), state = listState
                        ) {
                            val list = viewModel.contractSelfUI.list
                            items(list.size, key = { list[it].coinMarket.orEmpty() }) {
                                SelfMarketItemContent(list, viewModel, activity)(this, it)
                            }
                            item {
                                // Unlike the coin tab, this call passes a third content argument
                                // to SelfMarketEmptyVisibility.
                                SelfMarketEmptyVisibility(this@Column, viewModel, ComposableSingletonsSelfMarketComposeKt.lambda_2)(this)
                            }
                        }

                    }

                    else -> {

                    }

                }
            }
        }
    }

}

/**
 * Placeholder for an empty watchlist: it offers the hot coins of the current tab, a button to add
 * the chosen ones, and a link to find more.
 */
@Composable
private fun SelfAllEmptyScream(selfTabIndex: Int, viewModel: MarketContractsViewModel, activity: Context) {
    // Tab 0 uses viewModel.hotCoins; any other index uses hotContractCoins.
    val hotCoins = if (selfTabIndex == 0) viewModel.hotCoins else viewModel.hotContractCoins
    //自选空占位
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        common_title(
            text = stringResource(R.string.add_coin_quickly),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B
        )
        Spacer(modifier = Modifier.height(17.5.dp))
        // Two fixed columns inside a 250dp box; 70dp cards with 10dp gaps fit three rows (3×70 +
        // 2×10 = 230dp) before the grid scrolls.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp), // 垂直间距
            horizontalArrangement = Arrangement.spacedBy(10.dp) // 水平间距
        ) {
            items(hotCoins.size) {
                RecommendCoinItem(
                    item = hotCoins[it],
                    isMarket = selfTabIndex == 0,
                    viewModel = viewModel
                )
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
        Box(
            modifier = Modifier
                .width(134.dp)
                .height(42.dp)
                .background(mainBlue, RoundedCornerShape(4.dp))
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    //添加到自选
                    if (!isLoginOrToLogin(true)) return@clickable
                    // Only entries whose isChoose is exactly true are kept, so false and null are
                    // both skipped.
                    val needToAddCodeList =
                        hotCoins.filter { it.isChoose == true }.map { it.coinMarket }
                    // For codes A and B this yields "A,B" on the coin tab and "A,CONTRACT/B" on
                    // the contract tab; an empty selection gives an empty string.
                    val needToAdd = needToAddCodeList.joinToString(
                        separator = if (selfTabIndex == 0) "," else ",CONTRACT/"
                    )
                    // The joined codes and the tab's list type go to the view model in one call,
                    // and this only runs after the login check passes.
                    viewModel.collectMarketAll(
                        needToAdd, if (selfTabIndex == 0) MarketListType.SelfCoinMarket
                        else MarketListType.SelfContractMarket
                    )
                }, contentAlignment = Alignment.Center
        ) {
            common_title(
                text = stringResource(R.string.add_to_self),
                color = white,
                style = ComposeAppTheme.typography.txtS14B
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        common_title(
            modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    // The coin tab opens MarketSearchActivity directly; the contract tab routes to
                    // the main page instead.
                    if (selfTabIndex == 0) {
                        ActivityUtils.startActivity(
                            Intent(
                                activity, MarketSearchActivity::class.java
                            )
                        )
                    } else {
                        //合约添加其他
                        val bundle = Bundle()
                        // The page index is stored as a string, and the boolean flag travels with
                        // it in the same bundle to "/main/Main".
                        bundle.putString("main_page_index", "3")
                        bundle.putBoolean("contract_is_show_drawle", true)
                        ARouter.getInstance().build("/main/Main").with(bundle).navigation()
                    }
                },
            text = stringResource(R.string.add_other),
            color = mainBlue,
            style = ComposeAppTheme.typography.txtS14N
        )
        Spacer(modifier = Modifier.height(20.dp))
    }

}

// 单个推荐币种项
@Composable
fun RecommendCoinItem(
    item: TickersEntity, isMarket: Boolean, viewModel: MarketContractsViewModel
) {
    // Every card starts checked on its first composition, whatever item.isChoose holds.
    var choosed by remember {
        mutableStateOf(true)
    }
    ConstraintLayout(
        modifier = Modifier
            .size(width = 168.dp, height = 70.dp)
            .background(subWhite, shape = RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null
            ) {
                // Flips the local flag first, then reports the new value under the item's
                // coinMarket (null becomes empty) to the coin or contract update method, chosen by
                // isMarket.
                choosed = !choosed
                if (isMarket) {
                    viewModel.updateHotCoinsChoose(
                        item.coinMarket.orEmpty(), choosed
                    )
                } else {
                    viewModel.updateHotContractCoinsChoose(
                        item.coinMarket.orEmpty(), choosed
                    )
                }
            },
    ) {
        // Five references place the code and secondary label on the left, price and change on the
        // right, and the check mark at the bottom right.
        val (tvCoinCode, tvCoinBalance, tvCoinPrice, tvCoinProgress, ivCheck) = createRefs()
        common_title(
            modifier = Modifier.constrainAs(tvCoinCode) {
                top.linkTo(parent.top, margin = 13.dp)
                start.linkTo(parent.start, margin = 15.dp)
            },
            text = item.toCoinMarket(true),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )

        common_title(
            modifier = Modifier.constrainAs(tvCoinBalance) {
                top.linkTo(tvCoinCode.bottom, margin = 5.dp)
                start.linkTo(parent.start, margin = 15.dp)
            },
            text = item.toCoinMarket(false),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS10N
        )
        common_title(
            modifier = Modifier.constrainAs(tvCoinPrice) {
                top.linkTo(parent.top, margin = 13.dp)
                end.linkTo(parent.end, margin = 15.dp)
            },
            text = item.lastPrice.orEmpty(),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS11B
        )
        // rangeAbility is scaled by 100 before formatting, so 0.0123 is passed to toPercentage as
        // 1.23.
        common_title(
            modifier = Modifier.constrainAs(tvCoinProgress) {
                top.linkTo(tvCoinPrice.bottom, margin = 5.dp)
                end.linkTo(parent.end, margin = 15.dp)
            },
            text = item.toPercentage(item.rangeAbility * 100),
            color = when {
                // Exactly zero uses the neutral subTxt color, positive uses upColor, and negative
                // uses downColor.
                item.rangeAbility == 0.0 -> subTxt
                item.rangeAbility > 0.0 -> upColor
                else -> downColor
            },
            style = ComposeAppTheme.typography.txtS10N
        )
        // Shows or hides the check mark from choosed, with no enter or exit animation, so it
        // changes at once on each tap.
        AnimatedVisibility(modifier = Modifier.constrainAs(ivCheck) {
            bottom.linkTo(parent.bottom, margin = 22.dp)
            end.linkTo(parent.end, margin = 15.dp)
        }, enter = EnterTransition.None, exit = ExitTransition.None, visible = choosed,
            content = ComposableSingletonsSelfMarketComposeKt.lambda_3
        )
    }
}


/**
 * Gives 55 units per row and a 220 floor for an empty list; for example, 0 rows give 220, 3 rows
 * give 165 and 10 rows give 550.
 */
fun getLazyColumnHeight(length: Int): Int {
    return if (length == 0) 220 else length * 55
}

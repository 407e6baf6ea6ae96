/*
 * Renders a contract order-book depth panel in Jetpack Compose. It shows a two-line price/quantity
 * header, the upper (upList) and lower (downList) price-level lists around a last-price and
 * mark-price block, and a row of three icon buttons that switch between list layouts. All data
 * comes from ContractOperateViewModel (depthUI, orders, depthTypeState, indexPriceInfo,
 * unitManager, leftRightType) and from ContractModule.currentTickerCache. Tapping the last price
 * or a numeric price level passes a price string up through onPriceClick. The icons write
 * depthTypeState through updateDepthState, and depthComposableView reads it to choose which lists
 * to lay out.
 */
package com.priretia.main.contract

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.initMarketLastPriceColor
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.downProgressColor
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.upProgressColor
import com.galvavex.common.ui.white
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.assetAmountAllowZeroFutureFormat
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.positiveNumberFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 股市深度行情
 */
@Composable
fun StockMarketScream(modifier: Modifier, viewModel: ContractOperateViewModel, onPriceClick: (price: String) -> Unit) {
    // One derived Boolean is remembered across recompositions. It is true when leftRightType
    // equals RightOperate's ordinal, and then the 15dp inset moves from the end side to the start
    // side of the header and the icon row.
    val state: State<Boolean> = remember {
        derivedStateOf {
            viewModel.leftRightType == LeftRightOperateType.RightOperate.ordinal
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ConstraintLayout(
            modifier = Modifier
                .height(30.dp)
                .width(145.dp)
                .padding(start = if (state.value) 15.dp else 0.dp, end = if (state.value) 0.dp else 15.dp)
        ) {
            val (priceRef, countRef) = createRefs()
            // The price header is the localized label with a fixed "(USDT)" second line; maxLines
            // = 2 below keeps both lines visible.
            val priceDef =
                stringResource(id = com.galvavex.common.R.string.price) + "\n(USDT)"
            // The price label is pinned to the start and the count label to the end, both centered
            // vertically, so they sit at opposite edges of the 145dp box.
            common_title(
                text = priceDef,
                modifier = Modifier.constrainAs(ref = priceRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
                textAlign = TextAlign.Start,
                maxLines = 2,
                color = subTxt,
                style = ComposeAppTheme.typography.txtS10N
            )
            // The unit in the second line: when unitResShow() returns -10, the unit is cut from
            // the market name by dropping its last four characters, e.g. "BTCUSDT" (7 chars) gives
            // "BTC". A name of four characters or fewer, or a null market, gives "()". Any other
            // value is passed to stringResource as a resource id.
            val countDef = stringResource(id = com.galvavex.common.R.string.count) + "\n" +
                    "(${
                        if (viewModel.unitManager.unitResShow() == -10) {
                            (ContractModule.currentTickerCache.coinMarket?.run {
                                if (length > 4) {
                                   substring(0, length - 4)
                                } else ""
                            }) ?: ""
                        } else stringResource(id = viewModel.unitManager.unitResShow())
                    })"
            common_title(
                text = countDef,
                modifier = Modifier.constrainAs(ref = countRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                textAlign = TextAlign.End,
                maxLines = 2,
                color = subTxt,
                style = ComposeAppTheme.typography.txtS10N
            )
        }
        // weight(1f) gives the depth area the height left over after the fixed-height header,
        // spacers and icon row are measured.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            depthComposableView(Modifier.fillMaxHeight(), viewModel, onPriceClick)
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .height(24.dp)
                .padding(start = if (state.value) 15.dp else 0.dp, end = if (state.value) 0.dp else 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each icon is selected when depthTypeState equals its mode, and a tap writes that
            // mode through updateDepthState. depthComposableView reads the same state, so the list
            // layout changes on the next recomposition.
            depthIconView(
                id = com.galvavex.common.R.mipmap.ic_depth_buy_and_sell,
                isSelect = viewModel.depthTypeState.value == ContractOperateViewModel.DEPTH_BUY_AND_SELL
            ) {
                viewModel.updateDepthState(ContractOperateViewModel.DEPTH_BUY_AND_SELL)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Here ic_depth_sell is paired with DEPTH_ALL_BUY, which depthComposableView draws as
            // the upper list only.
            depthIconView(
                id = com.galvavex.common.R.mipmap.ic_depth_sell,
                isSelect = viewModel.depthTypeState.value == ContractOperateViewModel.DEPTH_ALL_BUY
            ) {
                viewModel.updateDepthState(ContractOperateViewModel.DEPTH_ALL_BUY)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Here ic_depth_buy is paired with DEPTH_ALL_SELL, which depthComposableView draws as
            // the lower list only.
            depthIconView(
                id = com.galvavex.common.R.mipmap.ic_depth_buy,
                isSelect = viewModel.depthTypeState.value == ContractOperateViewModel.DEPTH_ALL_SELL
            ) {
                viewModel.updateDepthState(ContractOperateViewModel.DEPTH_ALL_SELL)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A 24dp rounded square with a thin border. Selection changes only the background, indexBg when
 * selected and white otherwise. indication = null removes the click ripple, and the remembered
 * interaction source keeps one source for each call site across recompositions.
 */
@Composable
fun depthIconView(id: Int, isSelect: Boolean = false, onClick: () -> Unit) {
    Box(modifier = Modifier
        .width(24.dp)
        .height(24.dp)
        .border(
            shape = RoundedCornerShape(3.dp),
            width = 0.5.dp,
            color = marketIndexBg
        )
        .background(color = if (isSelect) indexBg else white, shape = RoundedCornerShape(3.dp))
        .padding(5.dp)
        .clickable(interactionSource = remember {
            MutableInteractionSource()
        }, indication = null, onClick = onClick)) {
        Image(
            painter = painterResource(id = id),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        )
    }
}

/**
 * 深度控件实现
 */
@Composable
fun depthComposableView(modifier: Modifier, viewModel: ContractOperateViewModel, onPriceClick: (price: String) -> Unit) {
    // The same derived flag; here it only decides the 15dp start padding of the price block.
    val state: State<Boolean> = remember {
        derivedStateOf {
            viewModel.leftRightType == LeftRightOperateType.RightOperate.ordinal
        }
    }
    // Logs depthTypeState on every recomposition of this function.
    Log.d("depthComposeView", "state=::${viewModel.depthTypeState.value}")
    // In DEPTH_ALL_BUY mode the upper list sits above the price block and no lower list is drawn.
    if (viewModel.depthTypeState.value == ContractOperateViewModel.DEPTH_ALL_BUY) {
        Column(modifier = modifier) {
            UpMarketScream(
                modifier = Modifier.padding(top = 2.dp),
                viewModel,
                onPriceClick
            )
            // The price block has a fixed 40dp height, so the lists get all remaining space and
            // the block does not grow with text size.
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = if (state.value) 15.dp else 0.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // The large price shows lastPrice formatted by assetAmountFormat, or "0" when it
                // is null. A tap sends the unformatted lastPrice string to onPriceClick, not the
                // displayed text.
                common_title(
                    text = assetAmountFormat(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(interactionSource = remember {
                            MutableInteractionSource()
                        },
                            indication = null,
                            onClick = {
                                onPriceClick(ContractModule.currentTickerCache.lastPrice ?: "0")
                            }),
                    color = initMarketLastPriceColor(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    style = ComposeAppTheme.typography.txtS18B
                )
                // markedPrice is used only when indexPriceInfo.coinMarket matches the current
                // ticker's market, so a mark price from another market is never shown. In that
                // case lastPrice is shown instead, and a null value on either path is passed on as
                // "".
                common_title(
                    text = assetAmountFormat(
                        if (viewModel.indexPriceInfo.coinMarket == ContractModule.currentTickerCache.coinMarket) viewModel.indexPriceInfo.markedPrice
                            ?: "" else ContractModule.currentTickerCache.lastPrice
                            ?: ""
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    } else if (viewModel.depthTypeState.value == ContractOperateViewModel.DEPTH_ALL_SELL) {
        // In DEPTH_ALL_SELL mode the price block comes first, with the lower list below it and no
        // upper list.
        Column(modifier = modifier) {
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = if (state.value) 15.dp else 0.dp),
                verticalArrangement = Arrangement.Center
            ) {
                common_title(
                    text = assetAmountFormat(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            onPriceClick(ContractModule.currentTickerCache.lastPrice ?: "0")
                        }),
                    color = initMarketLastPriceColor(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    style = ComposeAppTheme.typography.txtS18B
                )
                common_title(
                    text = assetAmountFormat(
                        if (viewModel.indexPriceInfo.coinMarket == ContractModule.currentTickerCache.coinMarket) viewModel.indexPriceInfo.markedPrice
                            ?: "" else ContractModule.currentTickerCache.lastPrice
                            ?: ""
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                    textDecoration = TextDecoration.Underline
                )
            }
            // Unlike the default branch, this lower list has no weight.
            DownMarketScream(
                modifier = Modifier.padding(bottom = 2.dp),
                viewModel,
                onPriceClick
            )
        }
    } else {
        // Any other depthTypeState value, DEPTH_BUY_AND_SELL included, shows both lists with the
        // price block between them.
        Column(modifier = modifier) {

            UpMarketScream(
                modifier = Modifier.padding(top = 2.dp),
                viewModel,
                onPriceClick
            )
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = if (state.value) 15.dp else 0.dp),
                verticalArrangement = Arrangement.Center
            ) {
                common_title(
                    text = assetAmountFormat(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null, onClick = {
                            onPriceClick(ContractModule.currentTickerCache.lastPrice ?: "0")
                        }),
                    color = initMarketLastPriceColor(ContractModule.currentTickerCache.lastPrice ?: "0"),
                    style = ComposeAppTheme.typography.txtS18B
                )
                common_title(
                    text = assetAmountFormat(
                        if (viewModel.indexPriceInfo.coinMarket == ContractModule.currentTickerCache.coinMarket) viewModel.indexPriceInfo.markedPrice
                            ?: "" else ContractModule.currentTickerCache.lastPrice
                            ?: ""
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                    textDecoration = TextDecoration.Underline
                )
            }
            // weight(1f) makes the Column measure this list last. It gets only the height left
            // after the unweighted upper list and the 40dp price block.
            DownMarketScream(
                modifier = Modifier.weight(1f).padding(bottom = 2.dp),
                viewModel,
                onPriceClick
            )

        }
    }
}

/**
 * 卖单列表
 */
@Composable
fun UpMarketScream(modifier: Modifier, viewModel: ContractOperateViewModel, onItemClick: (price: String) -> Unit) {
    // upList is drawn top to bottom in list order, and every row is a MarketItem with isUp = true.
    LazyColumn(modifier = modifier
        .wrapContentWidth()
        .fillMaxWidth()) {
        // Rows are keyed by trustPrice, so each price level must appear at most once per list.
        // Lazy lists need unique keys: the empty rows (trustPrice "--") are keyed by their place.
        itemsIndexed(viewModel.depthUI.upList, key = { index, it ->
            it.trustPrice?.takeIf { price -> isNum(price) } ?: index
        }) { _, it ->
            MarketItem(it, true, viewModel, onItemClick)
        }
    }
}

/**
 * 买单列表
 */
@Composable
fun DownMarketScream(modifier: Modifier, viewModel: ContractOperateViewModel, onItemClick: (price: String) -> Unit) {
    LazyColumn(modifier = modifier
        .wrapContentWidth()
        .fillMaxWidth()) {
        // Key values are either price Strings or index Ints. A numeric price such as "3" is not
        // equal to the Int index 3 of a placeholder row, so the two kinds of key never collide.
        itemsIndexed(viewModel.depthUI.downList, key = { index, it ->
            it.trustPrice?.takeIf { price -> isNum(price) } ?: index
        }) { _, it ->
            MarketItem(it, false, viewModel, onItemClick)
        }
    }
}

/**
 * 订单item
 */
@Composable
fun MarketItem(item: AsksBean, isUp: Boolean, viewModel: ContractOperateViewModel, onItemClick: (price: String) -> Unit) {
    // The same flag; in each row it mirrors the price and quantity insets and swaps the bar and
    // track colors.
    val state: State<Boolean> = remember {
        derivedStateOf {
            viewModel.leftRightType == LeftRightOperateType.RightOperate.ordinal
        }
    }
    // Finds the first own order whose entrustPrice equals this level's trustPrice.
    // stripTrailingZeros is needed because BigDecimal.equals also compares scale: "100.50" and
    // "100.5" are unequal as parsed, but both strip to 100.5. Both strings pass through isNum
    // first, and a failing value means no match. The scan runs over orders for every row on each
    // recomposition.
    val entity: ContractEntrustOrderEntity? = viewModel.orders.firstOrNull {
        if (isNum(it.entrustPrice ?: "") && isNum(item.trustPrice ?: "")) {
            BigDecimal(it.entrustPrice).stripTrailingZeros() == BigDecimal(item.trustPrice).stripTrailingZeros()
        } else false
    }
    // Logs once for each row recomposition.
    Log.d("MarketItem", "data")
    ConstraintLayout(modifier = Modifier
        .height(20.dp)
        .fillMaxWidth()
        .clickable(
            interactionSource = remember {
                MutableInteractionSource()
            },
            indication = null,
            onClick = {
                if (isNum(item.trustPrice ?: "")) {
                    // Precision comes from the current market's contract config, and is 4 when
                    // there is no config or no entry. setScale with RoundingMode.DOWN truncates,
                    // e.g. "1234.56789" at precision 2 gives "1234.56", while "0.5" at precision 4
                    // pads to "0.5000". toPlainString keeps the result out of exponent form.
                    val precision = getContractConfigs()?.get(ContractModule.currentTickerCache.coinMarket)?.pricePrecision ?: 4
                    onItemClick(BigDecimal(item.trustPrice ?: "").setScale(precision, RoundingMode.DOWN).toPlainString())
                }
            }
        )
    ) {
        // countRef holds the open-order dot, and deviationRef holds the quantity text.
        val (valueRef, deviationRef, countRef) = createRefs()
        // The progress bar fills from the start edge. With the flag true, the filled part has the
        // depth color and the track is white. Otherwise the filled part is white and the track is
        // colored, so for a progressF of 0.3 the left 30% is colored in the first case and the
        // right 70% in the second. Upper-list rows use downProgressColor, and lower-list rows use
        // upProgressColor.
        LinearProgressIndicator(
            progress = item.progressF,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            color = if (state.value) {
                if (isUp) downProgressColor else upProgressColor
            } else {
                white
            },
            trackColor = if (state.value) {
                white
            } else {
                if (isUp) downProgressColor else upProgressColor
            },
            strokeCap = StrokeCap.Square
        )
        // The price is formatted for the current market by assetAmountAllowZeroFutureFormat, and a
        // null price shows as "0". Its start inset is 15dp when the flag is true and 0 otherwise,
        // the mirror of the quantity text's end inset.
        common_title(
            text = assetAmountAllowZeroFutureFormat(
                (item.trustPrice ?: "0"),
                ContractModule.currentTickerCache.coinMarket ?: ""
            ),
            modifier = Modifier.constrainAs(ref = valueRef) {
                start.linkTo(parent.start, if (state.value) 15.dp else 0.dp)
                centerVerticallyTo(parent)
            },
            color = if (isUp) downColor else upColor,
            textAlign = TextAlign.Start,
            style = ComposeAppTheme.typography.txtS11N
        )
        // cumulativeCommissionQuantity, this row's trustPrice and the current market go through
        // unitManager.psc2UnitForOrder. The result is then formatted by positiveNumberFormat to
        // the digits given by getPrecision for that market.
        common_title(
            text = positiveNumberFormat(
                viewModel.unitManager.psc2UnitForOrder(
                    item.cumulativeCommissionQuantity ?: "",
                    item.trustPrice ?: "0",
                    ContractModule.currentTickerCache.coinMarket ?: ""
                ),
                viewModel.unitManager.getPrecision(ContractModule.currentTickerCache.coinMarket ?: "")
            ),
            modifier = Modifier.constrainAs(ref = deviationRef) {
                end.linkTo(parent.end, if (state.value) 0.dp else 15.dp)
                centerVerticallyTo(parent)
            },
            color = mainTxt,
            textAlign = TextAlign.End,
            style = ComposeAppTheme.typography.txtS11N
        )
        // The dot follows entity: with EnterTransition.None and ExitTransition.None it appears and
        // disappears at once. It sits 4dp after the end of the price text, in the same color as
        // the row's price.
        AnimatedVisibility(
            visible = entity != null,
            modifier = Modifier.constrainAs(ref = countRef) {
                start.linkTo(valueRef.end, 4.dp)
                centerVerticallyTo(parent)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // marks a price level that has an own open order
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(color = if (isUp) downColor else upColor, shape = CircleShape)
            )
        }
    }
}

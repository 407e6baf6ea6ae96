/*
 * Renders one open contract position as a card from a ContractKeepPositionEntity, and keeps no
 * state of its own beyond remembered flags and interaction sources. From top to bottom it draws a
 * header with the market name, an indicator lamp and a share icon, then direction and margin-mode
 * tags, then a fixed-height ConstraintLayout grid of eight title/value pairs. Below that come an
 * optional take-profit/stop-loss row, three action buttons, and a divider. Each tap goes out
 * through one of the lambda parameters, most of which receive the item itself. isAsset hides the
 * action buttons and turns the margin tap into a no-op. unitManager supplies the position-size
 * unit label and converts the displayed amount.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.PositionLight
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.under_line_txt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

/**
 * 当前持仓条目
 * @param isAsset 为 true 时隐藏操作按钮
 */
@Composable
fun CurrentPositionItemScream(
    item: ContractKeepPositionEntity,
    isAsset: Boolean = false,
    unitManager: IUnitManager,
    onClosePositionClick: (ContractKeepPositionEntity) -> Unit = {},
    onPilotTipShow: () -> Unit = {},
    onSwitchCoinMarketClick: (String) -> Unit = {},
    onPositionClick: (ContractKeepPositionEntity) -> Unit = {},
    onStrongClosingClick: () -> Unit = {},
    onClosePositionQuicklyClick: (ContractKeepPositionEntity) -> Unit = {},
    onAdjustClick: (ContractKeepPositionEntity) -> Unit = {},
    onProfitLossClick: (ContractKeepPositionEntity) -> Unit = {},
    onRouteProfitLossPositionsClick: (ContractKeepPositionEntity) -> Unit = {},
    onSharePositionClick: (ContractKeepPositionEntity) -> Unit = {},
) {
    //是否显示操作按钮
    val canRoute by remember {
        // The flag is built inside remember with no key, and isAsset is a plain parameter, not a
        // state read. So the value is taken at the first composition of this call site and is not
        // recomputed if a later recomposition passes a different isAsset.
        derivedStateOf { !isAsset }
    }
    //是否显示止盈止损查看
    val profitLossCheck by remember {
        // The flag is true only when count is positive, with a null count treated as 0. It is
        // remembered without a key in the same way as canRoute.
        derivedStateOf { (item.count ?: 0) > 0 }
    }

    // The outer column stacks the padded card content and then the bottom divider, so the divider
    // spans the item outside the 10.5dp vertical padding.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // All card content shares 15dp horizontal and 10.5dp vertical padding. The grid, the
        // take-profit/stop-loss row and the button row below are laid out in this order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.dp, vertical = 10.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //币种
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label joins coinMarket and the sustainable string with a space. A null
                // coinMarket is printed as the word null by the string template, while the click
                // handler passes an empty string through orEmpty.
                common_title(
                    //币种
                    text = "${item.coinMarket} ${stringResource(id = R.string.sustainable)}",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                // Each clickable here remembers its own MutableInteractionSource
                                // and passes indication = null, so taps give no ripple or press
                                // feedback.
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = {
                                onSwitchCoinMarketClick.invoke(item.coinMarket.orEmpty())
                            }
                        ),
                    style = ComposeAppTheme.typography.txtS16B,
                    color = mainTxt,
                )
                // This is a fixed 5dp gap between the market name and the indicator lamp.
                Spacer(modifier = Modifier.width(5.dp))
                //指标
                PositionLight(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(
                            interactionSource = remember {
                                // Tapping the lamp only calls onPilotTipShow, which takes no
                                // argument. The lamp value falls back to 0 when pilotLamp is null.
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = onPilotTipShow,
                        ),
                    pilotLamp = item.pilotLamp ?: 0,
                )
                // The weighted spacer takes all remaining row width, which pushes the share icon
                // to the far end of the header row.
                Spacer(modifier = Modifier.weight(1f))
                //分享
                Image(
                    painter = painterResource(id = R.mipmap.ic_share),
                    contentDescription = "share",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onSharePositionClick.invoke(item)
                            }),
                )
            }

            // This 4dp gap separates the header row from the direction and leverage tags.
            Spacer(modifier = Modifier.height(4.dp))
            //买多、20X   全仓
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //开仓方向
                val isShowUp = item.positionDirection == BuySellType.Buy.type
                // isShowUp is true only when positionDirection equals BuySellType.Buy.type. Any
                // other value, including null, gets the buy_low text and the down colours. Text
                // colour and the 10% background tint switch together.
                outline_txt(
                    text = stringResource(id = if (isShowUp) R.string.buy_high else R.string.buy_low),
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(16.dp)
                        .background(
                            color = if (isShowUp) upP10Color else downP10Color,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp),
                    color = if (isShowUp) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS12N,
                )

                // The second tag is built from the resource returned by
                // formatDepositMode(positionType), a space, leverTimes and the letter X. For
                // leverTimes "20" the tag ends in " 20X". Because String.plus appends a null as
                // text, a null leverTimes renders as "nullX".
                Spacer(modifier = Modifier.width(6.dp))
                //保证金模式、杠杆
                outline_txt(
                    text = (stringResource(id = formatDepositMode(item.positionType)) + " ") + item.leverTimes + "X",
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(16.dp)
                        .background(
                            color = indexBg,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                )
            }
            //详细信息
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(155.dp),
            ) {
                // The grid has a fixed height of 155dp and holds sixteen refs, forming three rows
                // of title/value pairs. Row one has profit at the start and yield at the end. Row
                // two has position count at the start, margin centred and margin rate at the end.
                // Row three has average price at the start, market price centred and liquidation
                // price at the end. Each row's titles hang 10dp below the row above, and each
                // value sits 2–3dp under its title.
                val (
                    profitTitleRef,
                    profitValueRef,
                    interestRateTitleRef,
                    interestRateValueRef,
                    contractWidthTitleRef,
                    contractWidthValueRef,
                    marginTitleRef,
                    marginValueRef,
                    marginRateTitleRef,
                    marginRateValueRef,
                    averagePriceTitleRef,
                    averagePriceValueRef,
                    marketPriceTitleRef,
                    marketPriceValueRef,
                    liquidationPriceTitleRef,
                    liquidationPriceValueRef,
                ) = createRefs()
                //收益
                common_title(
                    text = stringResource(id = R.string.unrealized_profit_and_loss),
                    modifier = Modifier.constrainAs(profitTitleRef) {
                        // The profit title anchors the whole start column. The position count and
                        // average price pairs chain down from it.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt,
                )
                // The profit amount is coloured from rateReturn through colorChangeWithRate, not
                // from unrealizedProfitLoss itself. So the sign of the yield decides the colour of
                // both profit figures.
                common_title(
                    text = item.unrealizedProfitLoss.orEmpty().assetAmountFormat(),
                    modifier = Modifier.constrainAs(profitValueRef) {
                        start.linkTo(profitTitleRef.start)
                        top.linkTo(profitTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = item.rateReturn.orEmpty().colorChangeWithRate(),
                )
                //收益率
                common_title(
                    text = stringResource(id = R.string.yield_),
                    modifier = Modifier.constrainAs(interestRateTitleRef) {
                        // The yield title mirrors the profit title at the top-end corner.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt,
                )
                // The yield value is end-aligned under its title, so its text grows leftward. It
                // uses the same rateReturn-based colour as the profit amount.
                common_title(
                    text = item.rateReturn.orEmpty().formatRatio(),
                    modifier = Modifier.constrainAs(interestRateValueRef) {
                        top.linkTo(interestRateTitleRef.bottom, margin = 3.dp)
                        end.linkTo(interestRateTitleRef.end)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = item.rateReturn.orEmpty().colorChangeWithRate(),
                )
                //持仓数量
                under_line_txt(
                    modifier = Modifier
                        .constrainAs(contractWidthTitleRef) {
                            // The position count title is underlined and tappable, and a tap
                            // passes the whole item to onPositionClick. Its format argument is the
                            // unit name chosen by unitResShow() below.
                            start.linkTo(profitValueRef.start)
                            top.linkTo(profitValueRef.bottom, margin = 10.dp)
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onPositionClick.invoke(item)
                            },
                        ),
                    text = String.format(
                        stringResource(id = R.string.position_count),
                        when (unitManager.unitResShow()) {
                            //自定义模式下 需要自己截取币名
                            -10 -> {
                                // When unitResShow() returns -10, the unit name is cut from
                                // coinMarket by dropping its last four characters. For "ETHUSDT"
                                // (length 7) this gives substring(0, 3) = "ETH". A coinMarket of
                                // four or fewer characters, or a null one, yields an empty unit
                                // name.
                                val last = item.coinMarket?.length ?: 0
                                if (last > 4) {
                                    item.coinMarket?.substring(0, last - 4).orEmpty()
                                } else {
                                    ""
                                }
                            }

                            else -> {
                                // Any other return value of unitResShow() is used directly as a
                                // string resource id. unitResShow() is called once for the when
                                // subject and again here.
                                stringResource(id = unitManager.unitResShow())
                            }
                        }
                    ),
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt
                )
                // The shown size is computed by unitManager.psc2UnitForOrder from positionAmount,
                // marketPrice and coinMarket, each defaulting to an empty string when null. The
                // result is then passed through assetAmountFormat.
                common_title(
                    text = unitManager.psc2UnitForOrder(
                        item.positionAmount.orEmpty(),
                        item.marketPrice.orEmpty(),
                        item.coinMarket.orEmpty()
                    ).assetAmountFormat(),
                    modifier = Modifier.constrainAs(contractWidthValueRef) {
                        // The size value hangs 2dp under its title, which is 1dp tighter than the
                        // other pairs. The average price title chains below this value.
                        start.linkTo(contractWidthTitleRef.start)
                        top.linkTo(contractWidthTitleRef.bottom, margin = 2.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
                //保证金
                Row(
                    modifier = Modifier
                        .constrainAs(marginTitleRef) {
                            // Linking both start and end to the parent centres the margin block
                            // horizontally. Its top shares the same anchor as the position count
                            // and margin rate titles, so the three line up.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(profitValueRef.bottom, margin = 10.dp)
                        }
                        .clickable(
                            onClick = {
                                if (canRoute) {
                                    // onAdjustClick fires only while canRoute is true. This
                                    // clickable keeps the default indication, so it still shows
                                    // press feedback in asset mode even though the tap then does
                                    // nothing.
                                    onAdjustClick.invoke(item)
                                }
                            },
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The margin title text sits inside the row rather than being constrained
                    // directly, so the row can add the trailing element after it.
                    common_title(
                        text = stringResource(id = R.string.security_fund),
                        style = ComposeAppTheme.typography.txtS12N,
                        color = subTxt
                    )
                    // The element after the gap is shown only when canRoute is true and
                    // positionType equals DepositMode.IsolatedPosition.type. With
                    // EnterTransition.None and ExitTransition.None it switches without animation.
                    Spacer(modifier = Modifier.width(5.dp))

                    //判断逐仓or全仓显示入口箭头
                    AnimatedVisibility(
                        visible = canRoute && item.positionType == DepositMode.IsolatedPosition.type,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                    }
                }
                // The margin value is start-aligned to the centred margin row, not centred itself.
                // A value wider than the row title extends to the right.
                common_title(
                    text = item.positionDeposit.orEmpty().assetAmountFormat(),
                    modifier = Modifier.constrainAs(marginValueRef) {
                        start.linkTo(marginTitleRef.start)
                        top.linkTo(marginTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
                //保证金率
                common_title(
                    text = stringResource(id = R.string.security_fund_rate),
                    modifier = Modifier.constrainAs(marginRateTitleRef) {
                        // The margin rate title shares its top anchor with the other second-row
                        // titles and is pinned to the parent end.
                        end.linkTo(parent.end)
                        top.linkTo(profitValueRef.bottom, margin = 10.dp)
                    },
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt
                )
                // The margin rate is end-aligned under its title and formatted with formatRatio,
                // the same formatting used for the yield.
                common_title(
                    text = item.marginRatio.orEmpty().formatRatio(),
                    modifier = Modifier.constrainAs(marginRateValueRef) {
                        end.linkTo(marginRateTitleRef.end)
                        top.linkTo(marginRateTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
                //平均入场价
                common_title(
                    text = stringResource(id = R.string.position_ave_price),
                    modifier = Modifier.constrainAs(averagePriceTitleRef) {
                        // The average price pair continues the start column, 10dp below the
                        // position size value.
                        start.linkTo(contractWidthValueRef.start)
                        top.linkTo(contractWidthValueRef.bottom, margin = 10.dp)
                    },
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt
                )
                // A null average price becomes an empty string before formatting.
                common_title(
                    text = item.positionAveragePrice.orEmpty().assetAmountFormat(),
                    modifier = Modifier.constrainAs(averagePriceValueRef) {
                        start.linkTo(averagePriceTitleRef.start)
                        top.linkTo(averagePriceTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
                //市场参考价
                common_title(
                    text = stringResource(id = R.string.market_price_usdt),
                    modifier = Modifier.constrainAs(marketPriceTitleRef) {
                        // The market price title is centred and shares its top anchor, the size
                        // value's bottom, with the other third-row titles.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(contractWidthValueRef.bottom, margin = 10.dp)
                    },
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt
                )
                // A null marketPrice is replaced by "--" before formatting. The value's top is
                // anchored to the average price title, not to its own title, which works only
                // while the third-row titles share a top edge.
                common_title(
                    text = (item.marketPrice ?: "--").assetAmountFormat(),
                    modifier = Modifier.constrainAs(marketPriceValueRef) {
                        // Because the value is centred on the parent, it is centred on the card
                        // width rather than aligned to the market price title's start.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(averagePriceTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
                //强平价格
                under_line_txt(
                    text = stringResource(id = R.string.liquidation_price),
                    modifier = Modifier
                        .constrainAs(liquidationPriceTitleRef) {
                            // The liquidation title is underlined and end-aligned. A tap calls
                            // onStrongClosingClick without passing the item.
                            end.linkTo(parent.end)
                            top.linkTo(contractWidthValueRef.bottom, margin = 10.dp)
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onStrongClosingClick.invoke()
                            },
                        ),
                    style = ComposeAppTheme.typography.txtS12N,
                    color = subTxt
                )
                // A liquidation price that is numeric and not positive shows as "--". For example,
                // "0" and "-12" both show "--", while "1534.2" goes through assetAmountFormat. The
                // !! is reached only after isNum accepted the orEmpty form of the same value.
                common_title(
                    text = if (item.strongPrice.orEmpty().isNum() && BigDecimal(item.strongPrice!!) <= BigDecimal(
                            "0"
                        )
                    ) "--" else item.strongPrice.orEmpty().assetAmountFormat(),
                    modifier = Modifier.constrainAs(liquidationPriceValueRef) {
                        // Like the market price value, this value is anchored to the bottom of the
                        // average price title, which keeps all three row-three values on one line.
                        end.linkTo(parent.end)
                        top.linkTo(averagePriceTitleRef.bottom, margin = 3.dp)
                    },
                    style = ComposeAppTheme.typography.txtS14B,
                    color = mainTxt,
                )
            }
            //止盈止损
            AnimatedVisibility(
                visible = (item.count ?: 0) > 0,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // This block is shown only when count is positive, with null counted as 0. With no
                // transitions it appears and disappears instantly, and the card grows or shrinks
                // by this row plus its 15dp spacer.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The row pairs a static profit_loss label with a tappable check link.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label is plain text and takes no tap.
                        common_title(
                            modifier = Modifier,
                            text = stringResource(id = R.string.profit_loss),
                            style = ComposeAppTheme.typography.txtS12N,
                            color = subTxt,
                        )
                        // A fixed 10dp gap separates the label from the link.
                        Spacer(modifier = Modifier.width(10.dp))
                        // The link appends the count in brackets, so a count of 2 renders the
                        // check text followed by "(2)". A tap passes the item to
                        // onRouteProfitLossPositionsClick.
                        common_title(
                            modifier = Modifier
                                .clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = {
                                        onRouteProfitLossPositionsClick.invoke(item)
                                    }),
                            text = stringResource(id = R.string.check) + "(${item.count})",
                            style = ComposeAppTheme.typography.txtS12N,
                            color = mainBlue,
                        )
                    }
                    // This spacer sits inside the animated block, so its 15dp disappears together
                    // with the row when count is not positive.
                    Spacer(modifier = Modifier.height(15.dp))
                }
            }
            //操作按钮
            AnimatedVisibility(
                visible = canRoute,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                //是否可修改止盈止损
                val canModifyProfitLoss: Boolean =
                    if (item.positionAmount.orEmpty()
                            .isNum()
                    ) {
                        // If positionAmount is numeric, the flag is true when the amount differs
                        // numerically from profitEntrustAmount or from lessEntrustAmount, and a
                        // null entrust amount counts as differing. It is false only when both are
                        // set and compareTo finds them equal, so "5.0" matches "5". With amount 5,
                        // profit 5 and less 3, the flag is true. A non-numeric amount always
                        // yields true. A non-numeric entrust string makes the BigDecimal
                        // constructor throw NumberFormatException.
                        BigDecimal(item.positionAmount.orEmpty()).let { amount ->
                            (item.profitEntrustAmount?.let { amount.compareTo(BigDecimal(it)) != 0 } ?: true) ||
                                (item.lessEntrustAmount?.let { amount.compareTo(BigDecimal(it)) != 0 } ?: true)
                        }
                    } else true
                // The row holds three fixed 107×32dp pill buttons with 12dp gaps, and the whole
                // row lives inside the canRoute visibility block.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //止盈止损
                    Box(
                        modifier = Modifier
                            .size(107.dp, 32.dp)
                            .background(
                                //设置默认色
                                color = if (canModifyProfitLoss) indexBg else lineColor,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onProfitLossClick.invoke(item)
                                },
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // canModifyProfitLoss only swaps the colours: indexBg with mainTxt when
                        // true, and lineColor with white when false. The box stays clickable and
                        // calls onProfitLossClick in both states.
                        common_title(
                            modifier = Modifier,
                            text = stringResource(id = com.galvavex.common.R.string.stop_profit_loss),
                            style = ComposeAppTheme.typography.txtS12B,
                            color = if (canModifyProfitLoss) mainTxt else white,
                        )
                    }
                    // This is a 12dp gap between the first and second buttons.
                    Spacer(modifier = Modifier.width(12.dp))
                    //市价平仓
                    Box(
                        modifier = Modifier
                            .size(107.dp, 32.dp)
                            .background(
                                color = indexBg,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onClosePositionQuicklyClick.invoke(item)
                                },
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The market close button always uses the default colours and passes the
                        // item to onClosePositionQuicklyClick.
                        common_title(
                            modifier = Modifier,
                            text = stringResource(id = com.galvavex.common.R.string.close_position_quickly),
                            style = ComposeAppTheme.typography.txtS12B,
                            color = mainTxt,
                        )
                    }
                    // This is a 12dp gap between the second and third buttons.
                    Spacer(modifier = Modifier.width(12.dp))
                    //限价平仓
                    Box(
                        modifier = Modifier
                            .size(107.dp, 32.dp)
                            .background(
                                color = indexBg,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onClosePositionClick.invoke(item)
                                },
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The limit close button passes the item to onClosePositionClick. This is
                        // the only caller of that callback in this composable.
                        common_title(
                            modifier = Modifier,
                            text = stringResource(id = com.galvavex.common.R.string.close_position),
                            style = ComposeAppTheme.typography.txtS12B,
                            color = mainTxt,
                        )
                    }
                }
            }
        }
        // The divider box carries 15dp horizontal padding of its own, because it sits outside the
        // padded content column.
        Box(
            modifier = Modifier.padding(horizontal = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The divider is drawn at 0.5dp in lineColor50P and fills the padded width.
            Divider(Modifier.height(0.5.dp).fillMaxWidth(), color = lineColor50P)
        }
    }
}

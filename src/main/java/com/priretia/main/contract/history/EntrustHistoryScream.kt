/*
 * Draws one row of the contract order history list from a ContractEntrustOrderEntity, with amounts
 * converted through the supplied IUnitManager. A Column stacks a ConstraintLayout holding the
 * order details, a 10dp spacer and a thin divider. Inside the layout, each text is tied to an
 * earlier reference: the market title is at the top, and the tags, invested amount, price line and
 * time are chained below it. The take-profit and stop-loss rows appear only when their trigger
 * prices are non-null. Tapping anywhere on the layout hands the same item back through
 * onItemClick.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.mainBlueP10
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.R
import com.priretia.main.contract.entrustHistoryOrderState
import com.priretia.main.contract.formatDepositMode
import com.priretia.main.contract.formatOperateTxt
import com.priretia.main.contract.formatOrderType
import com.priretia.main.contract.OrderPriceType
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

/**
描述：委托历史 item
 */
@Composable
fun EntrustHistoryScream(
    item: ContractEntrustOrderEntity,
    unitManager: IUnitManager,
    onItemClick: (ContractEntrustOrderEntity) -> Unit
) {
    // The outer Column keeps the clickable area to the ConstraintLayout, so taps on the spacer and
    // divider below do not call onItemClick.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The interaction source is remembered so the same instance survives recomposition, and
        // indication is null, so a tap shows no ripple or highlight.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The callback receives the entity this row was built from, unchanged, so the
                    // caller can open its detail view.
                    onItemClick(item)
                }
        ) {
            // createRefs supplies one reference for each constrained child; each constrainAs below
            // must use a distinct reference from this list.
            val (
                coinMarketTitle, state, orderType, investCountTitle,
                executeNum, num, priceTitle, entrustPrice, dealPrice,
                entrustTime, entrustTimeV,
                profitTitle, lessTitle, profit, less, spread
            ) = createRefs()

            // region 左侧头部
            // 合约标识（交易对 + 合约）
            common_title(
                text = "${item.coinMarket}${stringResource(R.string.empty_txt)}${stringResource(R.string.sustainable)}",
                modifier = Modifier.constrainAs(coinMarketTitle) {
                    // The title top sits 15dp below the parent top.
                    top.linkTo(parent.top, margin = 15.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            // 状态（委托取消等）+ 下钻角标
            Row(
                modifier = Modifier.constrainAs(state) {
                    // On the title's line, at the row's end.
                    linkTo(coinMarketTitle.top, coinMarketTitle.bottom)
                    // linkTo with both the title's top and bottom centres the state row vertically
                    // on the title, and end.linkTo pushes it to the right edge.
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // entrustHistoryOrderState is called twice with the same status: once for the
                // label resource and once for its colour.
                common_title(
                    text = stringResource(entrustHistoryOrderState(item.status).resource),
                    color = entrustHistoryOrderState(item.status).color,
                    style = ComposeAppTheme.typography.txtS12N
                )
                // The 6.5dp gap separates the status text from the small arrow image.
                Spacer(modifier = Modifier.width(6.5.dp))
                // The arrow is sized to exactly 5.2 by 8.4 dp, and its contentDescription is a
                // fixed string.
                Image(
                    painter = painterResource(id = R.mipmap.arrow),
                    contentDescription = "arrow",
                    modifier = Modifier.size(width = 5.2.dp, height = 8.4.dp)
                )
            }
            // 操作标识（多/空） + 订单类型 + 杠杆方式/倍数
            Row(
                modifier = Modifier.constrainAs(orderType) {
                    // The tag row starts 3.5dp below the market title and is left-aligned with it.
                    top.linkTo(coinMarketTitle.bottom, margin = 3.5.dp)
                    // Lining up with the title's start keeps the left column flush, because every
                    // later left-side reference chains from this one.
                    start.linkTo(coinMarketTitle.start)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null closingType is passed as -1. The colour depends only on type: 1 gives the
                // up colours, while null or any other value gives the down colours, both for the
                // text and its 10% background.
                outline_txt(
                    text = stringResource(
                        id = formatOperateTxt(
                            item.closingType
                                ?: -1
                        )
                    ),
                    color = if (item.type == null || item.type != 1) downColor else upColor,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(16.dp)
                        .background(
                            color = if (item.type == null || item.type != 1) downP10Color else upP10Color,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp),
                    style = ComposeAppTheme.typography.txtS11N
                )
                // Each tag is 16dp high with 3dp of side padding, and the tags are separated by
                // fixed 6dp spacers.
                Spacer(Modifier.width(6.dp))
                // A null priceType is passed to formatOrderType as -1 to choose the label.
                outline_txt(
                    text = stringResource(
                        formatOrderType(
                            item.priceType
                                ?: -1
                        )
                    ),
                    color = mainTxt,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(16.dp)
                        .background(color = mainBlueP10, shape = RoundedCornerShape(2.dp))
                        .padding(horizontal = 3.dp),
                    style = ComposeAppTheme.typography.txtS11N
                )
                // The spacer comes before the margin-mode and leverage tag.
                Spacer(Modifier.width(6.dp))
                // Joins the margin-mode label and the leverage with a middle dot. For example, a
                // leverTimes of 20 ends the tag with ·20X.
                outline_txt(
                    text = "${stringResource(formatDepositMode(item.positionType))}·${item.leverTimes}X",
                    color = mainTxt,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(16.dp)
                        .background(color = mainBlueP10, shape = RoundedCornerShape(2.dp))
                        .padding(horizontal = 3.dp),
                    style = ComposeAppTheme.typography.txtS11N
                )
            }
            // 投入（保证金）；单位为 -10 时取交易对去掉末 4 位后的币种
            common_title(
                text = String.format(
                    stringResource(R.string.invest_count_),
                    if (unitManager.unitResShow() == -10) {
                        (item.coinMarket
                            ?: "")
                            .let { if (it.length > 4) it.substring(0, it.length - 4) else "" }
                    } else {
                        // Otherwise the unit label is the string resource whose id unitResShow
                        // returns. In the -10 branch above, a coinMarket of BTCUSDT, which has 7
                        // characters, gives BTC. A market of 4 characters or fewer, or a null one,
                        // gives an empty unit.
                        stringResource(unitManager.unitResShow())
                    }
                ),
                modifier = Modifier.constrainAs(investCountTitle) {
                    // The invested-amount line sits 3.5dp below the tag row and starts at its left
                    // edge.
                    top.linkTo(orderType.bottom, margin = 3.5.dp)
                    // Starting at orderType.start keeps this line on the same left edge as the
                    // title.
                    start.linkTo(orderType.start)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 全部（总委托金额）
            common_title(
                text = "/ ${
                    assetAmountFormat(
                        unitManager.psc2UnitForOrder(
                            item.entrustAmount ?: "",
                            when {
                                item.priceType != null && item.priceType == OrderPriceType.MarketOrder.type -> item.averagePrice
                                item.priceType != null && item.priceType == 4 -> item.averagePrice
                                item.priceType != null && item.priceType == OrderPriceType.ForcedLiquidation.type -> item.averagePrice
                                else -> item.entrustPrice
                            } ?: "",
                            item.coinMarket ?: ""
                        )
                    )
                }",
                modifier = Modifier.constrainAs(num) {
                    // The total converts entrustAmount at averagePrice for market, type-4 and
                    // forced-liquidation orders, and at entrustPrice for all others. Null fields
                    // become empty strings before psc2UnitForOrder. A bias of 0 aligns its top
                    // with the invested-amount label.
                    linkTo(investCountTitle.top, investCountTitle.bottom, bias = 0f)
                    // Placed directly after the label with no margin, so the text reads as label /
                    // total.
                    start.linkTo(investCountTitle.end)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 已成交（成交额）
            common_title(
                text = assetAmountFormat(
                    unitManager.psc2UnitForOrder(
                        item.dealAmount ?: "", item.averagePrice ?: "", item.coinMarket ?: ""
                    )
                ),
                modifier = Modifier.constrainAs(executeNum) {
                    // The filled amount converts dealAmount at averagePrice, not at entrustPrice.
                    // Its top is aligned with the total.
                    linkTo(num.top, num.bottom, bias = 0f)
                    // The 15dp margin separates the filled amount from the total on the same line.
                    start.linkTo(num.end, margin = 15.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 委托/成交 价格标题
            common_title(
                text = stringResource(R.string.price_),
                modifier = Modifier.constrainAs(priceTitle) {
                    // The price label starts 3.5dp below the invested-amount line.
                    top.linkTo(investCountTitle.bottom, margin = 3.5.dp)
                    // Linking start and end to the line above with a bias of 0 pins the label to
                    // that line's left edge.
                    linkTo(start = investCountTitle.start, end = investCountTitle.end, bias = 0f)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 委托价（价格类型为 2 时显示“市价”）
            common_title(
                text = "/${
                    if (item.priceType == 2) stringResource(R.string.market_price) else item.entrustPrice
                }",
                modifier = Modifier.constrainAs(entrustPrice) {
                    // For priceType 2 this shows the market-price string. Otherwise it shows
                    // entrustPrice as received, without assetAmountFormat.
                    linkTo(priceTitle.top, priceTitle.bottom, bias = 0f)
                    // The 6dp margin follows the price label on the same top line.
                    start.linkTo(priceTitle.end, margin = 6.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 成交均价（价格类型为 2 且状态为 3/4 时显示 --）
            common_title(
                text = assetAmountFormat(
                    if (item.priceType == 2 && (item.status == 4 || item.status == 3)) "--" else item.averagePrice
                        ?: ""
                ),
                modifier = Modifier.constrainAs(dealPrice) {
                    // When priceType is 2 and status is 3 or 4, the average price shows --.
                    // Otherwise the average price is used, and a null value becomes an empty
                    // string before formatting.
                    linkTo(priceTitle.top, priceTitle.bottom, bias = 0f)
                    // Chained after the entrust price with 15dp between them, in the same way as
                    // the amount line above.
                    start.linkTo(entrustPrice.end, margin = 15.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // 委托时间
            common_title(
                text = stringResource(R.string.time),
                modifier = Modifier.constrainAs(entrustTime) {
                    // The time label starts 3.5dp below the price label, on the same left edge.
                    top.linkTo(priceTitle.bottom, margin = 3.5.dp)
                    // A bias of 0 between the price label's start and end keeps the time label
                    // left-aligned.
                    linkTo(priceTitle.start, priceTitle.end, bias = 0f)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // Formats updateTime as yyyy-MM-dd HH:mm:ss. A null updateTime is passed to dateFormat
            // as 0L.
            common_title(
                text = "${dateFormat(item.updateTime ?: 0L, "yyyy-MM-dd HH:mm:ss")}",
                modifier = Modifier.constrainAs(entrustTimeV) {
                    // The time value goes on its own line, 6dp under its label, not beside it.
                    top.linkTo(entrustTime.bottom, margin = 6.dp)
                    // It uses the same left edge as the time label.
                    linkTo(entrustTime.start, entrustTime.end, bias = 0f)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // region 触发条件（止盈/止损）
            // 止盈
            androidx.compose.animation.AnimatedVisibility(
                visible = item.profitTriggerPrice != null,
                modifier = Modifier.constrainAs(profitTitle) {
                    // EnterTransition.None and ExitTransition.None make the take-profit title
                    // appear and disappear without animation. It is shown only when
                    // profitTriggerPrice is non-null.
                    linkTo(entrustTimeV.bottom, entrustTimeV.top, topMargin = 3.5.dp, bias = 0f)
                    // The take-profit title is left-aligned with the time value.
                    start.linkTo(entrustTimeV.start)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None,
                content = `ComposableSingletons$EntrustHistoryScreamKt`.lambda_1
            )
            // This uses the same visibility condition as the title above, so the take-profit label
            // and value always show or hide together.
            androidx.compose.animation.AnimatedVisibility(
                visible = item.profitTriggerPrice != null,
                modifier = Modifier.constrainAs(profit) {
                    // A bias of 0 aligns the value's top with the take-profit title.
                    linkTo(profitTitle.top, profitTitle.bottom, bias = 0f)
                    // The value starts right after the title, with no margin.
                    start.linkTo(profitTitle.end)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None,
                content = { ProfitTriggerPriceText(item)(this) }
            )
            // 止损
            androidx.compose.animation.AnimatedVisibility(
                visible = item.lessTriggerPrice != null,
                modifier = Modifier.constrainAs(lessTitle) {
                    // The stop-loss title sits between profit's bottom and the parent's bottom
                    // with a 3.5dp margin. A bias of 0 pins it to the top of that span, and its
                    // start links to the parent's start.
                    linkTo(profit.bottom, parent.bottom, 3.5.dp, bias = 0f)
                    // The stop-loss start is tied to the parent's start.
                    start.linkTo(parent.start)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None,
                content = `ComposableSingletons$EntrustHistoryScreamKt`.lambda_2
            )
            // The value is shown under the same non-null lessTriggerPrice check as its title, so
            // the two stay in step.
            androidx.compose.animation.AnimatedVisibility(
                visible = item.lessTriggerPrice != null,
                modifier = Modifier.constrainAs(less) {
                    // A bias of 0 aligns the value's top with the stop-loss title.
                    linkTo(lessTitle.top, lessTitle.bottom, bias = 0f)
                    // The value starts right after the stop-loss title, with no margin.
                    start.linkTo(lessTitle.end)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None,
                content = { LessTriggerPriceText(item)(this) }
            )

        }

        // The 10dp spacer, outside the clickable layout, separates the details from the divider.
        Spacer(modifier = Modifier.height(10.dp))
        // A full-width 0.5dp divider closes the item and separates it from the next row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = lineColor50P
        )
    }
}

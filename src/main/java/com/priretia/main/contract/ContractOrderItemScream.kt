/*
 * Renders three Compose list rows for contract orders, each built from a single
 * ContractEntrustOrderEntity: an open entrust order, a pending profit/loss trigger order and a
 * profit/loss history entry. Every row reads the entity's fields and turns numeric codes into
 * string resources through the format helpers. It asks the IUnitManager for the unit label and to
 * convert amounts with a price and market before assetAmountFormat formats them. The rows keep no
 * state of their own; the only remembered object is the history row's interaction source. User
 * actions leave through callbacks: the two pending rows pass the order id to cancel, and the
 * history row passes the whole entity. Each row ends with a 0.5dp divider.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.downP10Color
import com.galvavex.common.ui.upP10Color
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainBlueP10
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.R
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.assetAmountFormat

/**
 * Draws an open entrust order inside a ConstraintLayout. The market title sits at the top with the
 * cancel text at the right. Below them are the tag row with creation time and fill progress, the
 * deal/entrust amount line, and the price label and value. Tapping the cancel text sends the order
 * id to onCancelOrderClick.
 */
@Composable
fun ContractOrderItemScream(
    item: ContractEntrustOrderEntity,
    unitManager: IUnitManager,
    onCancelOrderClick: (orderId: String) -> Unit,
) {
    // The horizontal padding is applied only to the inner ConstraintLayout, so the divider added
    // after it in this Column runs across the full row width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 15.dp)
        ) {
            // Each reference names one child so its constraints can point at siblings. For
            // example, trades ends at orders.start and teal_value hangs below broke. The second
            // slot of the destructuring is discarded with an underscore.
            val (coin_market, _, opera,
                ordertype, invest, trades,
                orders, broke, teal_value,
                price, progress_value, cancel
            ) = createRefs()
            // The title is the market string followed by two string resources. The cancel text
            // further down is centred vertically on this title.
            common_title(
                text = item.coinMarket + stringResource(id = R.string.empty_txt) + stringResource(id = R.string.sustainable),
                modifier = Modifier
                    .constrainAs(coin_market) {
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            // Holds three tags, the creation time, and then the fill progress bar with its
            // percentage. The invest label is placed 13.5dp below this row.
            Row(
                modifier = Modifier
                    .constrainAs(opera) {
                        // The tag row begins 6dp under the market title, at the parent's start.
                        top.linkTo(coin_market.bottom, margin = 6.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
                    .wrapContentWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

            ) {
                // A null closingType is passed as -1 to formatOperateTxt. The background and text
                // colours come from item.type: 1 picks the up palette, and any other value, null
                // included, picks the down palette. The next tag follows the same colour rule.
                outline_txt(
                    text = stringResource(id = formatOperateTxt(item.closingType ?: -1)),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = if (item.type == 1) upP10Color else downP10Color,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp, vertical = 2.dp),
                    color = if (item.type == 1) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS12N,
                )
                Spacer(modifier = Modifier.width(6.dp))
                // A null priceType is mapped to -1 before the lookup. The same priceType also
                // decides at the price cell below whether a formatted price or the market_price
                // label is shown.
                outline_txt(
                    text = stringResource(id = formatOrderType(item.priceType ?: -1)),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = if (item.type == 1) upP10Color else downP10Color,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp, vertical = 2.dp),
                    color = if (item.type == 1) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS12N,
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The margin-mode tag joins the mode string, a space, the leverage and "X". For
                // example, a leverTimes of 10 gives "<mode> 10X".
                outline_txt(
                    text = stringResource(id = formatDepositMode(item.positionType)) + " " + item.leverTimes + "X",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = indexBg,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 3.dp, vertical = 2.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N,
                )
                Spacer(modifier = Modifier.width(5.dp))
                // A null createTime falls back to 0L before formatting, and the pattern shows
                // month/day and time down to seconds.
                common_title(
                    text = dateFormat(item.createTime ?: 0L, pattern = "MM/dd HH:mm:ss"),
                    modifier = Modifier,
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                // The weighted spacer takes whatever width is left in the row, so the progress bar
                // and percentage come after the gap.
                Spacer(modifier = Modifier.weight(1f))
                // The 16dp-high box centres the 4dp-high bar, so the bar lines up vertically with
                // the text beside it.
                Box(modifier = Modifier.height(16.dp), contentAlignment = Alignment.Center) {
                    // updateOrderProgress supplies the fill fraction for a 40dp by 4dp bar with
                    // rounded ends, drawn in mainBlue over marketIndexBg.
                    LinearProgressIndicator(
                        progress = updateOrderProgress(item),
                        modifier = Modifier
                            .size(40.dp, 4.dp)
                            .background(
                                shape = RoundedCornerShape(2.dp),
                                color = marketIndexBg
                            ),
                        color = mainBlue,
                        backgroundColor = marketIndexBg,
                        strokeCap = StrokeCap.Round
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))
                // The same fraction is scaled to a whole percent, and toInt truncates it. For
                // example, 0.256 becomes 25 and 0.004 becomes 0.
                val progress = (updateOrderProgress(item) * 100).toInt()
                // The percentage turns mainBlue only when the truncated value is above zero. A
                // fill under 1% therefore still shows "0%" in subTxt.
                common_title(
                    text = "$progress%",
                    modifier = Modifier,
                    color = if (progress > 0) mainBlue else subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }

            Box(
                modifier = Modifier
                    .size(1.dp, 1.dp)
                    .constrainAs(ordertype) {
                        top.linkTo(opera.bottom, margin = 0.dp)
                        start.linkTo(opera.start, margin = 0.dp)
                    },
                contentAlignment = Alignment.Center
            ) {
            }
            // This fills the unit slot of invest_count_. When unitResShow() returns -10, the unit
            // is coinMarket without its last four characters: "BTCUSDT" (7 chars) gives "BTC", and
            // a string of four or fewer characters or a null market gives "". For any other value,
            // the returned int is used as a string resource id.
            common_title(
                text = String.format(
                    stringResource(id = R.string.invest_count_),
                    if (unitManager.unitResShow() == -10) item.coinMarket?.let {
                        if (it.length > 4) it.substring(
                            0,
                            it.length - 4
                        ) else ""
                    } ?: "" else stringResource(
                        id = unitManager.unitResShow()
                    )
                ),
                modifier = Modifier.constrainAs(invest) {
                    top.linkTo(opera.bottom, margin = 13.5.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // The filled amount is converted at averagePrice, and the entrusted amount below at
            // entrustPrice, both for this market. A null field is passed as an empty string.
            val dealAmount = unitManager.psc2UnitForOrder(
                item.dealAmount ?: "",
                item.averagePrice ?: "",
                item.coinMarket ?: ""
            )
            val entrustAmount = unitManager.psc2UnitForOrder(
                item.entrustAmount ?: "",
                item.entrustPrice ?: "",
                item.coinMarket ?: ""
            )
            // The filled amount ends where the entrust total begins, and the entrust total ends at
            // the parent's end. Both are centred on the invest label, so the pair reads
            // right-aligned, for example "12.5" followed by "/ 100". A null conversion result is
            // formatted from an empty string.
            common_title(
                text = (dealAmount ?: "").assetAmountFormat(),
                modifier = Modifier.constrainAs(trades) {
                    centerVerticallyTo(invest)
                    end.linkTo(orders.start, margin = 0.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            common_title(
                text = "/ " + (entrustAmount ?: "").assetAmountFormat(),
                modifier = Modifier.constrainAs(orders) {
                    centerVerticallyTo(invest)
                    end.linkTo(parent.end, margin = 0.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // The price label sits 12.5dp under the invest label, and its value is placed 0.5dp
            // below it.
            common_title(
                text = stringResource(id = R.string.price),
                modifier = Modifier.constrainAs(broke) {
                    top.linkTo(invest.bottom, margin = 12.50.dp)
                    start.linkTo(invest.start, margin = 0.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N,
            )
            // When priceType is 2 or 4 the cell shows the market_price label instead of a number.
            // Otherwise it shows the formatted entrustPrice, with null formatted from an empty
            // string.
            common_title(
                text = if (item.priceType == 2 || item.priceType == 4) stringResource(id = R.string.market_price) else (item.entrustPrice
                    ?: "").assetAmountFormat(),
                modifier = Modifier.constrainAs(teal_value) {
                    top.linkTo(broke.bottom, margin = 0.5.dp)
                    start.linkTo(broke.start, margin = 0.dp)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )

            androidx.compose.animation.AnimatedVisibility(
                visible = item.profitTriggerPrice != null || item.lessTriggerPrice != null,
                modifier = Modifier
                    .constrainAs(price) {
                        centerVerticallyTo(broke)
                        start.linkTo(invest.start, margin = 0.dp)
                    },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {

            }

            androidx.compose.animation.AnimatedVisibility(
                visible = item.profitTriggerPrice != null || item.lessTriggerPrice != null,
                modifier = Modifier.constrainAs(progress_value) {
                    top.linkTo(price.bottom, margin = 8.dp)
                    start.linkTo(price.start, margin = 0.dp)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None,
            ) {
            }
            // The cancel text is centred vertically on the market title and pinned to the right
            // edge. The whole text is the tap target.
            common_title(
                text = stringResource(id = R.string.rescind),
                modifier = Modifier
                    .constrainAs(cancel) {
                        centerVerticallyTo(coin_market)
                        end.linkTo(parent.end, margin = 0.dp)
                    }
                    .clickable {
                        // A null order id reaches the callback as an empty string, so the receiver
                        // has to accept "".
                        onCancelOrderClick.invoke(item.id ?: "")
                    },
                color = mainBlue,
                style = ComposeAppTheme.typography.txtS12N,
            )
        }
        // Leaves 15dp below the constrained content before the full-width 0.5dp divider.
        Spacer(modifier = Modifier.height(15.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 0.5.dp),
            color = lineColor50P
        )

    }
}

/**
 * Draws a pending profit/loss trigger order as a plain Column. It has a title row with an optional
 * cancel action and a tag row with the time. Three label/value lines follow: converted profit/loss
 * quantities, trigger prices and order prices. In each line a weighted spacer pushes the value to
 * the right edge.
 */
@Composable
fun ProfitLossOrderItemScreen(
    item: ContractEntrustOrderEntity,
    unitManager: IUnitManager,
    onCancelOrderClick: (orderId: String) -> Unit
) {
    // Here the 15dp padding wraps the whole Column, divider included, so this row's divider is
    // inset on both sides. The divider in ContractOrderItemScream spans the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(top = 6.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

        ) {
            // The title joins the market, the empty_txt resource and the margin-mode string.
            common_title(
                text = item.coinMarket +
                        stringResource(id = R.string.empty_txt) +
                        stringResource(id = formatDepositMode(item.positionType)),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The cancel action exists only while status equals 1. With no enter or exit
            // transition, it appears and disappears at once.
            AnimatedVisibility(
                visible = item.status == 1,
                modifier = Modifier,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = stringResource(id = R.string.rescind),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable {
                            // As in the open-order row, a missing id is sent to the callback as
                            // "".
                            onCancelOrderClick.invoke(item.id ?: "")
                        },
                    color = mainBlue,
                    style = ComposeAppTheme.typography.txtS12N,
                )

            }
        }
        Spacer(modifier = Modifier.height(4.5.dp))
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The direction tag is driven by positionDirection. A value of 1 shows sell_high on
            // the down palette, and any other value, null included, shows sell_low on the up
            // palette.
            outline_txt(
                text = stringResource(id = if (item.positionDirection == 1) R.string.sell_high else R.string.sell_low),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .background(
                        color = if (item.positionDirection == 1) downP10Color else upP10Color,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp, vertical = 2.dp),
                color = if (item.positionDirection == 1) downColor else upColor,
                style = ComposeAppTheme.typography.txtS12N,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The order-type tag takes its colours from positionDirection too, not from item.type
            // as in the open-order row.
            outline_txt(
                text = stringResource(id = formatOrderType(item.priceType ?: -1)),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .background(
                        color = if (item.positionDirection == 1) downP10Color else upP10Color,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp, vertical = 2.dp),
                color = if (item.positionDirection == 1) downColor else upColor,
                style = ComposeAppTheme.typography.txtS12N,
            )
            Spacer(modifier = Modifier.width(6.dp))
            outline_txt(
                text = stringResource(id = formatDepositMode(item.positionType)) + " " + item.leverTimes + "X",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .background(
                        color = indexBg,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp, vertical = 2.dp),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N,
            )
            // A 10dp gap separates the tags from the creation time, which uses the same
            // seconds-level pattern as the open-order row.
            Spacer(modifier = Modifier.width(10.dp))
            common_title(
                text = dateFormat(item.createTime ?: 0L, pattern = "MM/dd HH:mm:ss"),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The unit slot of this label is filled by the same rule as the invest label: a -10
            // result takes the market minus its last four characters, and any other result is used
            // as a resource id.
            common_title(
                text = String.format(
                    stringResource(id = R.string.contract_profit_loss_number_unit),
                    if (unitManager.unitResShow() == -10) item.coinMarket?.let {
                        if (it.length > 4) it.substring(
                            0,
                            it.length - 4
                        ) else ""
                    } ?: "" else stringResource(
                        id = unitManager.unitResShow()
                    )
                ),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // The weighted spacer keeps the label at the left and pushes the converted quantities
            // to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // If profitEntrustPriceType is 4, the profit quantity is converted at
            // profitTriggerPrice; otherwise it is converted at profitEntrustPrice. The loss
            // quantity below uses the matching less* fields. A null field becomes an empty string
            // before the call.
            val profitAmount = unitManager.psc2UnitForOrder(
                item.profitEntrustAmount ?: "",
                if (item.profitEntrustPriceType == 4)
                    item.profitTriggerPrice ?: ""
                else
                    item.profitEntrustPrice ?: "",
                item.coinMarket ?: ""
            )
            val lessAmount = unitManager.psc2UnitForOrder(
                item.lessEntrustAmount ?: "",
                if (item.lessEntrustPriceType == 4)
                    item.lessTriggerPrice ?: ""
                else
                    item.lessEntrustPrice ?: "",
                item.coinMarket ?: ""
            )
            // Both converted quantities are formatted and joined as "profit / loss" in one text.
            common_title(
                text = profitAmount.assetAmountFormat() + " / " + lessAmount.assetAmountFormat(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )

        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            common_title(
                text = stringResource(id = R.string.contract_profit_loss_trigger_preice),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            Spacer(modifier = Modifier.weight(1f))
            // Each side is prefixed with the sign resource when its trigger type equals
            // ProfitLossPriceType.MarketPrice.type, and with newest otherwise. A missing trigger
            // price prints "--". With only a profit trigger of 30000, the text reads "<prefix>
            // 30000 / <prefix> --".
            common_title(
                text = stringResource(
                    id = if (item.profitTriggerPriceType == ProfitLossPriceType.MarketPrice.type)
                        R.string.sign
                    else
                        R.string.newest
                ) + " " + (item.profitTriggerPrice ?: "--") + " / " +
                        stringResource(
                            id = if (item.lessTriggerPriceType == ProfitLossPriceType.MarketPrice.type)
                                R.string.sign
                            else
                                R.string.newest
                        ) + " " + (item.lessTriggerPrice ?: "--"),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            common_title(
                text = stringResource(id = R.string.contract_profit_loss_order_preice),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            Spacer(modifier = Modifier.weight(1f))
            // An entrust price type of 4 shows the market_price label on that side. Otherwise the
            // stored entrust price is shown, or "--" when it is null.
            common_title(
                text = (if (item.profitEntrustPriceType == 4)
                    stringResource(
                        id = R.string.market_price
                    )
                else
                    item.profitEntrustPrice ?: "--")
                        + " / " +
                        (if (item.lessEntrustPriceType == 4)
                            stringResource(
                                id = R.string.market_price
                            ) else
                            item.lessEntrustPrice ?: "--"),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        // Leaves 10dp before the inset divider.
        Spacer(modifier = Modifier.height(10.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 0.5.dp),
            color = lineColor50P
        )
    }
}

/**
 * Draws a profit/loss history entry as a Column that can be tapped anywhere. The title row carries
 * a status text and an arrow, and a compact tag row with the time follows. Separate profit and
 * loss blocks show their trigger price, entrust price and converted quantity, each only when its
 * trigger price is present.
 */
@Composable
fun ProfitLossHistoryOrderItemScreen(
    item: ContractEntrustOrderEntity,
    unitManager: IUnitManager,
    onItemClick: (item: ContractEntrustOrderEntity) -> Unit,
) {
    val precision =
        getContractConfigs()?.get(item.coinMarket)
    // Tapping anywhere in the row passes the whole entity to onItemClick, with no ripple because
    // indication is null. The interaction source is remembered so the same instance survives
    // recomposition.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 15.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onItemClick.invoke(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row puts the market and margin mode at the left and the status with its arrow
        // at the right, split by a weighted spacer.
        Row(
            modifier = Modifier.padding(top = 6.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            common_title(
                text = item.coinMarket +
                        stringResource(id = R.string.empty_txt) +
                        stringResource(id = formatDepositMode(item.positionType)),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B,
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier
                .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null status becomes -1 before both lookups, so the status text and its colour
                // come from the same code.
                common_title(
                    text = stringResource(id = formatProfitLossStatus(item.status ?: -1)),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = profitLossStatusColor(item.status ?: -1),
                    style = ComposeAppTheme.typography.txtS12N,
                )
                Spacer(modifier = Modifier.width(6.5.dp))
                // A small arrow, 5.2dp by 8.4dp, sits 6.5dp to the right of the status text.
                Image(
                    painter = painterResource(id = R.mipmap.arrow),
                    contentDescription = "arrow",
                    modifier = Modifier.size(5.2.dp, 8.4.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.5.dp))
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The history tags have a fixed 16dp height with only horizontal padding and the
            // txtS11N style, so they are more compact than the pending rows' tags. The direction
            // colours follow the same positionDirection rule as the pending row.
            outline_txt(
                text = stringResource(id = if (item.positionDirection == 1) R.string.sell_high else R.string.sell_low),
                modifier = Modifier
                    .wrapContentWidth()
                    .height(16.dp)
                    .background(
                        color = if (item.positionDirection == 1) downP10Color else upP10Color,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp),
                color = if (item.positionDirection == 1) downColor else upColor,
                style = ComposeAppTheme.typography.txtS11N,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Unlike the pending rows, the order-type tag here uses the neutral mainBlueP10
            // background with mainTxt, whatever the direction.
            outline_txt(
                text = stringResource(id = formatOrderType(item.priceType ?: -1)),
                modifier = Modifier
                    .wrapContentWidth()
                    .height(16.dp)
                    .background(
                        color = mainBlueP10,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS11N,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The margin-mode tag joins mode and leverage with "·" instead of a space, for example
            // "<mode>·20X".
            outline_txt(
                text = stringResource(id = formatDepositMode(item.positionType)) + "·" + item.leverTimes + "X",
                modifier = Modifier
                    .wrapContentWidth()
                    .height(16.dp)
                    .background(
                        color = mainBlueP10,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 3.dp),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS11N,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The time pattern here stops at minutes, where the pending rows also show seconds.
            common_title(
                text = dateFormat(item.createTime ?: 0L, pattern = "MM/dd HH:mm"),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        // Leaves 16.5dp between the tag row and whichever profit/loss blocks are visible.
        Spacer(modifier = Modifier.height(16.5.dp))
        // The profit block is shown only when profitTriggerPrice is neither null nor empty. If
        // both blocks are hidden, the divider follows the tag row after the spacers.
        AnimatedVisibility(
            visible = !item.profitTriggerPrice.isNullOrEmpty(),
            modifier = Modifier,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = stringResource(id = R.string.stop_profit_price_), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    // Because the block only shows with a non-empty trigger price, the price is
                    // appended after the sign/newest prefix directly, without the "--" fallback
                    // used in the pending row.
                    common_title(text = stringResource(id = if (item.profitTriggerPriceType == ProfitLossPriceType.MarketPrice.type) R.string.sign else R.string.newest) + " " + item.profitTriggerPrice    , color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
                Spacer(modifier = Modifier.height(5.dp))
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = stringResource(id = R.string.stop_profit_entrust_price_), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    //止盈委托价格
                    val price = if (item.profitEntrustPriceType == 4) stringResource(id = R.string.market_price) else item.profitEntrustPrice  ?: ""
                    // The profit entrust price shows the market_price label for type 4. Otherwise
                    // it shows the stored price, or an empty string when null.
                    common_title(text = price, color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
                // As in the pending row, the quantity below is converted at profitTriggerPrice
                // for market entrust (type 4) and at profitEntrustPrice otherwise.
                Spacer(modifier = Modifier.height(5.dp))
                //止盈委托数量
                val money = unitManager.psc2UnitForOrder(
                        item.profitEntrustAmount ?: "",
                        if (item.profitEntrustPriceType == 4)
                            item.profitTriggerPrice ?: ""
                        else
                            item.profitEntrustPrice ?: "",
                        item.coinMarket ?: "",
                    )
                // The quantity label fills entrust_count with the same unit rule as the other
                // rows, and the converted amount is placed at the right edge.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = String.format(
                        stringResource(id = R.string.entrust_count),
                        if (unitManager.unitResShow() == -10) item.coinMarket?.let {
                            if (it.length > 4) it.substring(
                                0,
                                it.length - 4
                            ) else ""
                        } ?: "" else stringResource(
                            id = unitManager.unitResShow()
                        )), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    common_title(text =money.assetAmountFormat()  , color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
                // This trailing 5dp exists only in the profit block. It separates the profit block
                // from the loss block when both are visible.
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
        // The loss block mirrors the profit block with the less* fields and is shown only when
        // lessTriggerPrice is neither null nor empty.
        AnimatedVisibility(
            visible = !item.lessTriggerPrice.isNullOrEmpty(),
            modifier = Modifier,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = stringResource(id = R.string.stop_loss_price_), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    // The prefix is the sign resource when lessTriggerPriceType equals
                    // ProfitLossPriceType.MarketPrice.type, and newest otherwise, followed by the
                    // raw trigger price.
                    common_title(text =stringResource(id = if (item.lessTriggerPriceType == ProfitLossPriceType.MarketPrice.type) R.string.sign else R.string.newest) + " " + item.lessTriggerPrice    , color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
                Spacer(modifier = Modifier.height(5.dp))
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = stringResource(id = R.string.stop_loss_entrust_price_), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    val price = if (item.lessEntrustPriceType == 4) stringResource(id = R.string.market_price) else item.lessEntrustPrice  ?: ""
                    // For a loss entrust type of 4 the market_price label is shown. Otherwise the
                    // stored price is shown, or an empty string when null.
                    common_title(text = price, color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
                Spacer(modifier = Modifier.height(5.dp))
                // The stop-loss quantity is converted the same way, at lessTriggerPrice for
                // market entrust (type 4) and at lessEntrustPrice otherwise.
                val money = unitManager.psc2UnitForOrder(
                        item.lessEntrustAmount ?: "",
                        if (item.lessEntrustPriceType == 4)
                            item.lessTriggerPrice ?: ""
                        else
                            item.lessEntrustPrice ?: "",
                        item.coinMarket ?: "",
                    )
                // The loss quantity row repeats the profit block's label and unit rule, using the
                // amount converted just above.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    common_title(text = String.format(
                        stringResource(id = R.string.entrust_count),
                        if (unitManager.unitResShow() == -10) item.coinMarket?.let {
                            if (it.length > 4) it.substring(
                                0,
                                it.length - 4
                            ) else ""
                        } ?: "" else stringResource(
                            id = unitManager.unitResShow()
                        )), color = subTxt, style = ComposeAppTheme.typography.txtS12N)
                    Spacer(modifier = Modifier.weight(1f))
                    common_title(text =money.assetAmountFormat(), color = mainTxt, style = ComposeAppTheme.typography.txtS12N)
                }
            }
        }
        //底
        Spacer(modifier = Modifier.height(10.dp))
        // The divider ends the history row. Because the padding wraps the whole Column, it is
        // inset 15dp on each side.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 0.5.dp),
            color = lineColor50P
        )
    }
}

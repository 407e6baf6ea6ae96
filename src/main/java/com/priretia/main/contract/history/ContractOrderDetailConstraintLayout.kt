/*
 * Lays out the order-detail fields inside a ConstraintLayoutScope supplied by the caller. The
 * order-number label and value form a top row. The type, count and average-price labels sit side
 * by side below it, each 20dp right of the previous one, and each value is placed 12dp under its
 * own label. All text is read from the activity's orderItem and viewModel.unitManager on every
 * composition. A missing order yields empty strings, -1 codes or "--" rather than a failure. Each
 * constraint lambda is remembered with its anchoring ref as key, so it is rebuilt only when that
 * ref changes.
 */
package com.priretia.main.contract.history

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.priretia.main.R
import com.priretia.main.contract.OrderPriceType
import com.priretia.main.contract.formatOperateTxt
import com.priretia.main.contract.formatOrderType
import com.priretia.mvvmhabit.utils.assetAmountFormat

/**
 * Constraint-layout content of [ContractOrderDetailActivity]: order number, type,
 * filled / entrusted amount, average / entrust price and a closing divider.
 */
@Composable
internal fun ContractOrderDetailActivity.ContractOrderDetailConstraintLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
) {
    // The helpers hash is read before reset() so it can be compared with the value left after this
    // pass rebuilds its references.
    // reset() clears what the previous pass created, so createRefs() below starts from a fresh set
    // on every recomposition.
    scope.reset()
    // Running inside with(scope) gives access to createRefs and constrainAs, so every element
    // below is placed in the caller's layout.
    with(scope) {
        // There are nine refs: one for each label, one for each value row and one for the divider.
        // Each ref is bound by exactly one constrainAs below, so the destructuring order must stay
        // in step with those calls.
        val (orderNoLabelRef, orderNoRef, typeLabelRef, typeRef, countLabelRef, countRef, avgPriceLabelRef, avgPriceRef, dividerRef) = createRefs()
        common_title(
            stringResource(R.string.order_no),
            Modifier.constrainAs(orderNoLabelRef) {
                // This label anchors the whole layout, because every other element is chained from
                // it directly or through another label. Moving it therefore moves everything else.
                top.linkTo(parent.top, margin = 4.dp)
                start.linkTo(parent.start, margin = 16.dp)
            },
            color = subTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
        // Places the order number 5dp right of its label, top-aligned with it.
        val orderNoConstraints =
            remember(
                orderNoLabelRef,
            ) {
                { constrainScope: ConstrainScope ->
                    with(constrainScope) {
                        start.linkTo(orderNoLabelRef.end, margin = 5.dp)
                        top.linkTo(orderNoLabelRef.top)
                    }
                }
            }
        // Tapping the number or the icon copies entrustNo, or an empty string when there is no
        // order. Passing null as the indication removes the press ripple. The interaction source
        // is remembered so it survives recomposition.
        Row(
            modifier = Modifier.constrainAs(orderNoRef, orderNoConstraints)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication =
                        null,
                ) { copy(orderItem?.entrustNo ?: "") },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            common_title(
                orderItem?.entrustNo ?: "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The copy icon is an 11dp square.
            val value = 11.dp
            Image(
                painter = painterResource(R.mipmap.ic_copy),
                contentDescription = "copy",
                modifier = Modifier.size(value, value),
            )
        }
        // The second row starts here: the type label sits 12dp under the order-number label and
        // shares its start edge.
        val typeLabelConstraints =
            remember(
                orderNoLabelRef,
            ) {
                { constrainScope: ConstrainScope ->
                    with(constrainScope) {
                        start.linkTo(orderNoLabelRef.start)
                        top.linkTo(orderNoLabelRef.bottom, margin = 12.dp)
                    }
                }
            }
        common_title(
            stringResource(R.string.type),
            Modifier.constrainAs(typeLabelRef, typeLabelConstraints),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
        // The type value sits 12dp under its label. The count and average-price values repeat this
        // pattern, so the three value rows line up.
        val typeConstraints =
            remember(
                typeLabelRef,
            ) {
                { constrainScope: ConstrainScope ->
                    with(constrainScope) {
                        start.linkTo(typeLabelRef.start)
                        top.linkTo(typeLabelRef.bottom, margin = 12.dp)
                    }
                }
            }
        Row(
            modifier = Modifier.constrainAs(typeRef, typeConstraints),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val priceType = orderItem?.priceType
            val typeStr = stringResource(formatOrderType(orderItem?.priceType ?: -1))
            Log.d("ContractOrderDetail", "priceType: $priceType, typeStr: $typeStr")
            // A missing order or priceType is mapped to -1 before the lookup, so formatOrderType
            // has to yield a valid string resource for -1 too.
            common_title(
                stringResource(formatOrderType(orderItem?.priceType ?: -1)) + " / ",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )
            // The closing text uses upColor only when type equals 1. Any other type, including a
            // missing order, falls through to downColor.
            common_title(
                stringResource(formatOperateTxt(orderItem?.closingType ?: -1)),
                color =
                    if (orderItem?.type == 1) {
                        upColor
                    } else {
                        downColor
                    },
                style = ComposeAppTheme.typography.txtS14N,
            )
        }
        // The count label sits 20dp right of the type label on the same top line, which makes it
        // the middle column.
        val countLabelConstraints =
            remember(
                typeLabelRef,
            ) {
                { constrainScope: ConstrainScope ->
                    with(constrainScope) {
                        start.linkTo(typeLabelRef.end, margin = 20.dp)
                        top.linkTo(typeLabelRef.top)
                    }
                }
            }
        // The page string is filled with the unit name through String.format, so it expects a
        // single placeholder for that name.
        common_title(
            String.format(
                stringResource(R.string.trade_count_count_page),
                if (viewModel.unitManager.unitResShow() == -10) {
                    // Unit -10: the coin is taken from coinMarket without its last 4 characters
                    val coinMarket = orderItem?.coinMarket
                    // For example, "ETHUSDT" has length 7, so substring(0, 3) gives "ETH". A value
                    // of four characters or fewer, or a null value, gives an empty unit.
                    if (coinMarket != null && coinMarket.length > 4) {
                        coinMarket.substring(0, coinMarket.length - 4)
                    } else {
                        ""
                    }
                } else {
                    stringResource(
                        viewModel.unitManager.unitResShow(),
                    )
                },
            ),
            Modifier.constrainAs(countLabelRef, countLabelConstraints),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
        // The filled amount is converted to the display unit using the average price. The
        // entrusted amount below uses priceForOrder instead. Null fields reach the converter as
        // empty strings.
        val dealAmount =
            viewModel.unitManager.psc2UnitForOrder(
                orderItem?.dealAmount.orEmpty(),
                orderItem?.averagePrice.orEmpty(),
                orderItem?.coinMarket.orEmpty(),
            )
        // Market, type 4 and forced-liquidation orders are valued at the average price
        val priceForOrder =
            when {
                // Any other priceType, including null from a missing order, uses entrustPrice.
                // orEmpty then turns a null price into an empty string.
                orderItem?.priceType == OrderPriceType.MarketOrder.type ||
                    orderItem?.priceType == 4 ||
                    orderItem?.priceType == OrderPriceType.ForcedLiquidation.type -> orderItem?.averagePrice
                else -> orderItem?.entrustPrice
            }.orEmpty()
        // Because the entrusted amount is converted with the price chosen above, both amounts
        // share the average price for market, type 4 and forced-liquidation orders.
        val entrustNum =
            viewModel.unitManager.psc2UnitForOrder(
                orderItem?.entrustAmount.orEmpty(),
                priceForOrder,
                orderItem?.coinMarket.orEmpty(),
            )
        // This value row sits 12dp under the count label and shows filled / entrusted amounts,
        // with the entrusted part in subTxt.
        Row(
            modifier =
                Modifier.constrainAs(
                    countRef,
                    remember(
                        countLabelRef,
                    ) {
                        { constrainScope: ConstrainScope ->
                            with(constrainScope) {
                                start.linkTo(countLabelRef.start)
                                top.linkTo(countLabelRef.bottom, margin = 12.dp)
                            }
                        }
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            common_title(
                assetAmountFormat(dealAmount) + " / ",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )
            common_title(assetAmountFormat(entrustNum), color = subTxt, style = ComposeAppTheme.typography.txtS14N)
        }
        // The third column sits 20dp right of the count label and is top-aligned with it.
        val avgPriceLabelConstraints =
            remember(
                countLabelRef,
            ) {
                { constrainScope: ConstrainScope ->
                    with(constrainScope) {
                        start.linkTo(countLabelRef.end, margin = 20.dp)
                        top.linkTo(countLabelRef.top)
                    }
                }
            }
        common_title(
            stringResource(R.string.trade_ave_price_price),
            Modifier.constrainAs(avgPriceLabelRef, avgPriceLabelConstraints),
            color = subTxt,
            style = ComposeAppTheme.typography.txtS14N,
        )
        Row(
            modifier =
                Modifier.constrainAs(
                    avgPriceRef,
                    remember(
                        avgPriceLabelRef,
                    ) {
                        { constrainScope: ConstrainScope ->
                            with(constrainScope) {
                                start.linkTo(avgPriceLabelRef.start)
                                top.linkTo(avgPriceLabelRef.bottom, margin = 12.dp)
                            }
                        }
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null average price reaches assetAmountFormat as an empty string, whereas a null
            // entrust price in the next text becomes "--".
            common_title(
                assetAmountFormat(orderItem?.averagePrice.orEmpty()) + " / ",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )
            // Only MarketOrder shows the market-price text here. Type 4 and forced-liquidation
            // orders still show the entrust price, even though the count row converts their
            // amounts with the average price.
            common_title(
                if (orderItem?.priceType == OrderPriceType.MarketOrder.type) {
                    stringResource(R.string.market_price)
                } else {
                    assetAmountFormat(orderItem?.entrustPrice ?: "--")
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N,
            )
        }
        // The divider is half a dp thick.
        val value1 = 0.5.dp
        // fillMaxWidth is applied before constrainAs, and the constraints set only start and top.
        // The line is placed 44dp below the average-price label, at its start edge, which leaves
        // room for the value row between them.
        Divider(
            modifier =
                Modifier.fillMaxWidth().height(value1)
                    .constrainAs(
                        dividerRef,
                        remember(
                            avgPriceLabelRef,
                        ) {
                            { constrainScope: ConstrainScope ->
                                with(constrainScope) {
                                    start.linkTo(avgPriceLabelRef.start)
                                    top.linkTo(avgPriceLabelRef.bottom, margin = 44.dp)
                                }
                            }
                        },
                    ),
            color = lineColor50P,
        )
    }
}

/*
 * Renders the take-profit section of a contract order's detail screen as three label/value rows:
 * trigger price, entrust price and entrusted amount. Every value is read from the host activity's
 * nullable orderItem, and missing fields fall back to empty strings rather than hiding a row. The
 * amount row converts the raw entrusted amount with the view model's unitManager, using a price
 * picked from the same entrust-price-type check as the entrust row. It then appends a unit label
 * from that manager or one derived from coinMarket.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.main.contract.ProfitLossPriceType
import com.priretia.mvvmhabit.utils.assetAmountFormat

/**
 * Keeps only the activity reference and reads orderItem and viewModel through it on every
 * composition, so changes the activity makes to those properties show up on the next
 * recomposition.
 */
internal class ContractOrderDetailContent(private val activity: ContractOrderDetailActivity) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Each row follows one layout: a subTxt label on the left, a weighted spacer, then
                // a mainTxt value pushed to the right edge.
                common_title(
                    text = stringResource(R.string.profit_price),
                    style = ComposeAppTheme.typography.txtS14N, color = subTxt
                )
                Spacer(modifier = Modifier.weight(1f))
                // A null orderItem or trigger type makes this false, so the row falls back to the
                // R.string.newest prefix.
                val profitSign =
                    activity.orderItem?.profitTriggerPriceType == ProfitLossPriceType.MarketPrice.type
                val profitPriceType = stringResource(if (profitSign) R.string.sign else R.string.newest)
                common_title(
                    text = "$profitPriceType ${assetAmountFormat(activity.orderItem?.profitTriggerPrice ?: "")} USDT",
                    style = ComposeAppTheme.typography.txtS14N, color = mainTxt
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                common_title(
                    text = stringResource(R.string.stop_profit_entrust_price),
                    style = ComposeAppTheme.typography.txtS14N,
                    color = subTxt
                )
                Spacer(modifier = Modifier.weight(1f))
                // When the entrust type is 4, the R.string.market_price text replaces the
                // formatted price, and no USDT suffix is added.
                val sign =
                    activity.orderItem?.profitEntrustPriceType != null && activity.orderItem?.profitEntrustPriceType == 4
                val entrustPrice =
                    if (sign) stringResource(R.string.market_price) else assetAmountFormat(
                        activity.orderItem?.profitEntrustPrice ?: ""
                    ).plus(" USDT")
                common_title(
                    text = entrustPrice,
                    style = ComposeAppTheme.typography.txtS14N,
                    color = mainTxt
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The same type-4 check decides the conversion price: the trigger price is used for
            // type 4, and the entrust price otherwise.
            val price =
                if (activity.orderItem?.profitEntrustPriceType != null && activity.orderItem?.profitEntrustPriceType == 4) {
                    activity.orderItem?.profitTriggerPrice
                } else {
                    activity.orderItem?.profitEntrustPrice
                }
            // The entrusted amount is passed as page, together with the chosen price and
            // coinMarket, and each null is replaced by "" before the call.
            val amount = activity.viewModel.unitManager.psc2UnitForOrder(
                page = activity.orderItem?.profitEntrustAmount ?: "",
                price = price ?: "",
                coinMarket = activity.orderItem?.coinMarket ?: ""
            )
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                common_title(
                    text = stringResource(R.string.entrust_amount_count),
                    style = ComposeAppTheme.typography.txtS14N, color = subTxt
                )
                Spacer(modifier = Modifier.weight(1f))
                val orderAmount = assetAmountFormat(amount)
                // -10 means no unit resource: show the base coin by dropping the 4-character quote suffix
                val unit = if (activity.viewModel.unitManager.unitResShow() == -10) {
                    val coinMarketLen = activity.orderItem?.coinMarket?.length ?: 0
                    // For example, a coinMarket of "BTCUSDT" (length 7) gives substring(0, 3) =
                    // "BTC". A null or short value of length 4 or less yields an empty unit.
                    if (coinMarketLen > 4) {
                        activity.orderItem?.coinMarket?.substring(0, coinMarketLen - 4) ?: ""
                    } else ""
                } else {
                    // Any value other than -10 is used directly as a string resource id.
                    stringResource(activity.viewModel.unitManager.unitResShow())
                }
                common_title(
                    text = "$orderAmount $unit",
                    style = ComposeAppTheme.typography.txtS14N, color = mainTxt
                )
            }
            // The trailing 14.dp gap separates this section from whatever the caller places below
            // it.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}

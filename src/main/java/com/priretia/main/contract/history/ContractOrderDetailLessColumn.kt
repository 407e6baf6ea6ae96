/*
 * Shows the stop-loss part of a contract order's details as three label-value rows: trigger price,
 * entrust price and entrust amount, separated by 14dp spacers. Every value is read from
 * activity.orderItem, and a null item or field falls back to an empty string or to the non-market
 * branch. The amount row first converts the entrust amount through activity.viewModel.unitManager,
 * using a price that depends on the entrust price type. It then labels the result with the unit
 * that unitResShow() selects.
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

@Composable
fun AnimatedVisibilityScope.ContractOrderDetailLessColumn(activity: ContractOrderDetailActivity) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    Row(
      horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
      common_title(
        text = stringResource(R.string.loss_price),
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N)
      // The weighted spacer takes all the leftover width, so each row's label sits at the left
      // edge and its value at the right.
      Spacer(modifier = Modifier.weight(1f))
      // The prefix is R.string.sign only when lessTriggerPriceType matches
      // ProfitLossPriceType.MarketPrice.type; a null orderItem fails that check and gets
      // R.string.newest.
      common_title(
        text = stringResource(
          id = if (activity.orderItem?.lessTriggerPriceType == ProfitLossPriceType.MarketPrice.type) R.string.sign
          else R.string.newest
        ) + " ${assetAmountFormat(activity.orderItem?.lessTriggerPrice ?: "")} USDT",
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N)
    }
    Spacer(modifier = Modifier.height(14.dp))
    Row(
      horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
      common_title(
        text = stringResource(R.string.stop_loss_entrust_price),
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N)
      Spacer(modifier = Modifier.weight(1f))
      // Entrust price type 4 is a market-price entrust
      common_title(
        text =
        if (activity.orderItem?.lessEntrustPriceType == 4) stringResource(R.string.market_price)
        else "${assetAmountFormat(activity.orderItem?.lessEntrustPrice ?: "")} USDT",
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N)
    }
    Spacer(modifier = Modifier.height(14.dp))
    // For a market-price entrust (type 4), the conversion uses the trigger price instead of
    // lessEntrustPrice.
    val priceForUnitManger =
      if (activity.orderItem?.lessEntrustPriceType == 4) activity.orderItem?.lessTriggerPrice
      else activity.orderItem?.lessEntrustPrice
    val count2UnitText = activity.viewModel.unitManager.psc2UnitForOrder(
      page = activity.orderItem?.lessEntrustAmount ?: "",
      price = priceForUnitManger ?: "",
      coinMarket = activity.orderItem?.coinMarket ?: ""
    )
    // When unitResShow() is not -10, its result is passed to stringResource as a resource id. In
    // the -10 case, a market such as ABCDEFGH yields ABCD, while one of four or fewer characters,
    // or a null one, yields nothing.
    Row(
      horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
      common_title(
        text = stringResource(R.string.entrust_amount_count),
        color = subTxt,
        style = ComposeAppTheme.typography.txtS14N)
      Spacer(modifier = Modifier.weight(1f))
      // Unit res -10: show the coin market name without its last four characters
      common_title(
        text = "${assetAmountFormat(count2UnitText)} ${if (activity.viewModel.unitManager.unitResShow() == -10) activity.orderItem?.coinMarket?.let {
          if (it.length > 4) it.substring(0, it.length - 4) else ""
        } ?: "" else stringResource(activity.viewModel.unitManager.unitResShow())}",
        color = mainTxt,
        style = ComposeAppTheme.typography.txtS14N)
    }
  }
}

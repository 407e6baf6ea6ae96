/*
 * Draws parts of the order-confirmation sheet from its fragment's arguments. OrderConfirmContent
 * reads the OrderConfirmInfo and passes it to the fragment's OrderConfirmScream along with close
 * and confirm actions. The trigger rows read ProfitLossParams under a separate key and show a
 * label with the price in USDT.
 */
package com.priretia.main.contract

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.contract.profit_loss.ProfitLossParams

/**
 * The confirmation sheet's body: the order it was opened with; closing dismisses it, confirming
 * hands the booking to the sheet's listener and dismisses it.
 */
@Composable
internal fun OrderConfirmContent(fragment: OrderConfirmBottomSheetFragment) {
    // If the arguments or the info are missing, the function returns before anything is drawn,
    // leaving the sheet empty.
    val info = fragment.arguments?.getParcelable<OrderConfirmInfo>(OrderConfirmBottomSheetFragment.ORDER_CONFIRM_INFO) ?: return
    // Confirm notifies the listener first and then dismisses; when no listener is set, it only
    // dismisses.
    fragment.OrderConfirmScream(
        info,
        onCloseClick = { fragment.dismiss() },
        onConfirmClick = {
            fragment.listener?.onBookingClick()
            fragment.dismiss()
        }
    )
}

/**
 * The lookup runs again on each call and gives null when the arguments or the entry are absent.
 */
private fun profitLoss(fragment: OrderConfirmBottomSheetFragment) =
    fragment.arguments?.getParcelable<ProfitLossParams>(OrderConfirmBottomSheetFragment.PROFIT_LOSS_DATA)

/** The take-profit trigger price the order carries. */
@Composable
internal fun OrderConfirmProfitTrigger(fragment: OrderConfirmBottomSheetFragment) =
    TriggerRow(stringResource(R.string.stop_profit), profitLoss(fragment)?.profitTriggerPrice)

/** The stop-loss trigger price the order carries. */
@Composable
internal fun OrderConfirmLessTrigger(fragment: OrderConfirmBottomSheetFragment) =
    TriggerRow(stringResource(R.string.stop_loss), profitLoss(fragment)?.lessTriggerPrice)

@Composable
private fun TriggerRow(label: String, price: String?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
        common_title(label, color = subTxt, style = ComposeAppTheme.typography.txtS14N)
        // The weight pushes the price to the row's end; a null price shows as just " USDT".
        common_title("${price ?: ""} USDT", Modifier.weight(1f), textAlign = TextAlign.End, color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
    }
}

/** The confirm button's label. */
@Composable
internal fun OrderConfirmButtonLabel() {
    common_title(stringResource(R.string.confirm), color = white, style = ComposeAppTheme.typography.txtS16N)
}

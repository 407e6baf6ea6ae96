/*
 * Confirm handler for the quick-close dialog: it hides the dialog, then submits a market close for
 * the view model's clicked position, sized by its flat amount.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

internal class CloseQuicklyConfirmAction(
        private val fragment: ContractFragment,
        private val showClosePositionQuicklyDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClosePositionQuicklyDialog.value = false
        val isNotNum = !isNum(
                fragment.viewModel.clickPosition?.flatAmount ?: ""
        )
        // Returns early unless the flat amount passes isNum, which guards the BigDecimal parse
        // below; a null clickPosition is checked as an empty string.
        if (isNotNum) return
        // On success, orders and assets are reloaded, and errors are ignored.
        fragment.viewModel.closePosition(
                coinMarket = fragment.viewModel.clickPosition?.coinMarket ?: "",
                orderType = ContractBookingOrderType.MarketClose,
                page = BigDecimal(
                        fragment.viewModel.clickPosition?.flatAmount ?: ""
                ).toPlainString(),
                onSuccess = RefreshOrdersAction(fragment),
                onError = NoOpAction
        )
    }
}

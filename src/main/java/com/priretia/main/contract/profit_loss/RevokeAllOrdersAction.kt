/*
 * Confirm action of the cancel-all dialog. It revokes by position id rather than by order id,
 * then, inside the revoke callback, reloads the list and closes the dialog.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState

class RevokeAllOrdersAction(private val activity: ProfitLossPositionsActivity, private val cancelAllOrderDialog: MutableState<Boolean>) : () -> Unit {
    override // kotlin.jvm.functions.Function0
    fun invoke() {
        activity.viewModel.revoke(null, activity.viewModel.position?.id.toString()) {
            activity.viewModel.profitLossPositions(
                activity.viewModel.position?.id.toString(),
                activity.viewModel.position?.coinMarket ?: "",
                arrayOf("1")
            )
            // Because the flag is cleared only here, the dialog stays open until the revoke
            // callback runs.
            cancelAllOrderDialog.value = false
        }
    }
}

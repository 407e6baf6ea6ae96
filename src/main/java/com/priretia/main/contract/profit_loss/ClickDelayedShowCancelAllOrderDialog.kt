/*
 * Sets the shared cancelAllOrderDialog Compose state to true inside clickDelay, called with a 1000
 * ms argument.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import com.priretia.main.units.clickDelay

class ClickDelayedShowCancelAllOrderDialog(private val cancelAllOrderDialog: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        clickDelay(delayMills = 1000L) {
            cancelAllOrderDialog.value = true
        }
    }
}

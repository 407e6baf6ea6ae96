/*
 * Sets the strong-closing tip dialog flag to true; the Compose code that reads this state decides
 * how to show it.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class ShowStrongClosingTipDialog(private val showStrongClosingTipDialogDelegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showStrongClosingTipDialogDelegate.value = true
    }
}

/*
 * Sets the shared showStrongClosingTipDialog state to true on every call and never resets it
 * itself.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableState

internal class ShowStrongClosingTipAction(
    private val showStrongClosingTipDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStrongClosingTipDialog.value = true
    }
}

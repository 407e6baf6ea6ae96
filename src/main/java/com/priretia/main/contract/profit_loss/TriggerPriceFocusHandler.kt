/*
 * Copies the trigger price field's focus state into isTriggerPriceFocused on every focus change,
 * for composables that read it.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class TriggerPriceFocusHandler(
    private val isTriggerPriceFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isTriggerPriceFocused.value = it.isFocused
    }
}

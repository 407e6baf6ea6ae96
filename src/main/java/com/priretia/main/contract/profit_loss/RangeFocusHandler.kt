/*
 * Copies the range field's focus state into isRangeFocused on every focus change, so composables
 * reading it recompose.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class RangeFocusHandler(
    private val isRangeFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isRangeFocused.value = it.isFocused
    }
}

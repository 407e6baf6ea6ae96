/*
 * Returns a focus listener that copies whether the price field is focused into
 * isPriceFocusedState.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

fun PriceFocusChangeListener(
    isPriceFocusedState: MutableState<Boolean>,
): (FocusState) -> Unit {
    return {
        isPriceFocusedState.value = it.isFocused
    }
}

/*
 * Each tap flips a shared Boolean state and then reports the new value to the hide callback. For
 * example, false becomes true, and true is passed.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

internal class OrderScreamHideClick(
    private val onHideClick: (Boolean) -> Unit,
    private val isCheckedClick: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isCheckedClick.value = !isCheckedClick.value
        onHideClick(isCheckedClick.value)
    }
}

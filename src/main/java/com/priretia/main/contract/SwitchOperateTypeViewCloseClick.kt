/*
 * Click handler that first sets the open-type state to false, then reports false to the switch
 * callback.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class SwitchOperateTypeViewCloseClick(
    private val onSwitchClick: (Boolean) -> Unit,
    private val isOpenType: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        isOpenType.value = false
        onSwitchClick.invoke(false)
    }
}

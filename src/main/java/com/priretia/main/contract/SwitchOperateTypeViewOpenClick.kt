/*
 * Click handler that first sets the open-type state to true, so the callback then sees it, and
 * reports true.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState

class SwitchOperateTypeViewOpenClick(
    private val onSwitchClick: (Boolean) -> Unit,
    private val isOpenType: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        isOpenType.value = true
        onSwitchClick.invoke(true)
    }
}

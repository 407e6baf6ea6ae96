/*
 * Focus-change handler that writes the trigger price field's current isFocused flag into a shared
 * MutableState each time focus changes.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * 止盈止损 - 触发价格输入框焦点变化时的监听。
 *
 * @param isTriggerPriceFocused 是否聚焦状态
 */
internal class TriggerPriceFocusListener(
    private val isTriggerPriceFocused: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(value: FocusState) {
        isTriggerPriceFocused.value = value.isFocused
    }
}

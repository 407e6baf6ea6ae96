/*
 * Focus-change handler that copies whether the range input field is focused into a shared
 * MutableState, overwriting it on every event.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * 止盈止损 - 区间输入框焦点变化时的监听。
 *
 * @param isRangeFocused 是否聚焦状态
 */
internal class RangeFocusListener(
    private val isRangeFocused: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(value: FocusState) {
        isRangeFocused.value = value.isFocused
    }
}

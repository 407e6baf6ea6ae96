/*
 * Copies the entrust price field's focus state into a shared boolean every time focus changes.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class ProfitLossOperateByPositionScreenFocusLambda(
    private val isEntrustPriceFocused: MutableState<Boolean>,
): Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        isEntrustPriceFocused.value = it.isFocused
    }
}

/*
 * Confirm handler: if isClickDelegate is true, sets the quick-cancel confirm state to
 * SettingSwitch.Close before calling onConfirmClick.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.main.notice.SettingSwitch

// 「确定」按钮：若复选框已勾选则将快速平仓确认设置置为 Close，再调用确认回调
internal class ClosePositionQuicklyConfirmAction(
    private val fragment: ContractFragment,
    private val onConfirmClick: () -> Unit,
    private val isClickDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (isClickDelegate.value) {
            fragment.settingViewModel.setQuickCancelConfirmState(SettingSwitch.Close)
        }
        // Runs whether or not the box was checked, always after the setting write.
        onConfirmClick()
    }
}

/*
 * When isClick is true, sets the closing-all-position confirm setting to Close on the fragment's
 * settingViewModel.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.main.notice.SettingSwitch
import kotlin.Unit

internal class ClosingAllPositionConfirmAction(
    private val fragment: ContractFragment,
    private val onConfirmClick: () -> Unit,
    private val isClick: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        if (
            isClick.value
        ) {
            fragment.settingViewModel
                .setClosingAllPositionConfirmState(
                    SettingSwitch.Close
                )
        }
        // Runs whether or not the setting was written, so confirming never depends on isClick.
        onConfirmClick.invoke()
    }
}

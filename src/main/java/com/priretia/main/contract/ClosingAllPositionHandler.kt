/*
 * Handles the close-all-positions action. When the confirmation setting is on, it sets the dialog
 * flag; otherwise it closes every position right away.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.main.notice.SettingSwitch

class ClosingAllPositionHandler(
    private val contractFragment: ContractFragment,
    private val closingAllPositionDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The setting is stored as an ordinal, so it is compared with SettingSwitch.Open.ordinal.
        if (contractFragment.settingViewModel.closingAllPositionConfirmState == SettingSwitch.Open.ordinal) {
            closingAllPositionDialogDelegate.value = true
        } else {
            contractFragment.viewModel.closingAllPosition()
        }
    }
}

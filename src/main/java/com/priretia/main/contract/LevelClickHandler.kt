/*
 * Handles a tap on the leverage control by marking a bottom sheet as shown, then passing through
 * clickDelay and the login check before opening the leverage sheet.
 */
package com.priretia.main.contract

import com.priretia.main.contract.adjust_level.AdjustLeverageBottomSheetFragment
import com.priretia.main.units.clickDelay
import com.priretia.main.units.isLoginOrToLogin

class LevelClickHandler(private val fragment: ContractFragment):(Boolean)->Unit{
    override fun invoke(checked: Boolean) {
        // Set outside clickDelay, so it runs on every tap, whatever clickDelay or the login check
        // decides.
        fragment.viewModel.bottomSheetShowState = (1)
        clickDelay(delayMills = 1000L) {
            if (isLoginOrToLogin(true)) {
                // 弹出调整杠杆的底部弹窗
                val sheet = AdjustLeverageBottomSheetFragment.instance(
                    fragment.viewModel.leverageState.value,
                    ContractModule.currentTickerCache.coinMarket ?: ""
                )
                // Wires the sheet's result back to this fragment.
                sheet.listener = (UpdateLeverageListenerImpl(fragment))
                sheet.show(fragment.childFragmentManager, "level")
            }

        }
    }
}

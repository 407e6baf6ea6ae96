package com.priretia.main.contract

import com.priretia.main.contract.adjust_level.UpdateDepositModeListener

/**
 * The margin-mode sheet's listener on the Futures tab: after a new mode is stored the tab reads
 * its market's leverage and margin mode back; when the sheet goes, no bottom sheet shows.
 */
class UpdateDepositModeListenerImpl(private val fragment: ContractFragment) : UpdateDepositModeListener {
    override fun updateCallback() {
        fragment.viewModel.getPositionConfig(ContractModule.currentTickerCache.coinMarket ?: "")
    }

    override fun onDismiss() {
        fragment.viewModel.bottomSheetShowState = -1
    }
}

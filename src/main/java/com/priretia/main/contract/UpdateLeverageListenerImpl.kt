package com.priretia.main.contract

import com.priretia.main.contract.adjust_level.UpdateLeverageListener

/**
 * The leverage sheet's listener on the Futures tab: after a new leverage is stored the tab reads
 * its market's leverage and margin mode back; when the sheet goes, no bottom sheet shows.
 */
class UpdateLeverageListenerImpl(private val fragment: ContractFragment) : UpdateLeverageListener {
    override fun updateCallback() {
        fragment.viewModel.getPositionConfig(ContractModule.currentTickerCache.coinMarket ?: "")
    }

    override fun onDismiss() {
        fragment.viewModel.bottomSheetShowState = -1
    }
}

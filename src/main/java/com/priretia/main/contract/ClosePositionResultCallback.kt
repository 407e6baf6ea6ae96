/*
 * Listener for the close-position sheet: when a close succeeds, it reloads contract asset data
 * through the fragment's view model.
 */
package com.priretia.main.contract

import com.priretia.main.contract.close_position.ClosePositionResultListener

class ClosePositionResultCallback(private val contractFragment: ContractFragment) :
    ClosePositionResultListener {
    override fun onSuccess() {
        contractFragment.viewModel.getContractAsset()
    }
}

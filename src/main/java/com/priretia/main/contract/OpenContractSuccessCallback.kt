/*
 * Once a contract opens successfully, posts a success toast message and then asks the fragment's
 * view model to reload the user's contract state.
 */
package com.priretia.main.contract

import com.galvavex.common.R
import com.priretia.main.contract.open.OpenContractCallback

class OpenContractSuccessCallback(private val fragment: ContractFragment) : OpenContractCallback {
    override fun onSuccess() {
        fragment.viewModel.toastMessageLiveData.postValue(R.string.open_contract_success)
        fragment.viewModel.getUserContractState()
    }
}

/*
 * Reports a finished profit/loss operation by posting R.string.success to the view model's toast
 * LiveData, which postValue allows from any thread.
 */
package com.priretia.main.contract

import com.priretia.main.R
import com.priretia.main.contract.profit_loss.ProfitLossOperateListener

class ProfitLossSuccessListener(
    private val fragment: ContractFragment,
) : ProfitLossOperateListener {
    override fun onSuccess() {
        fragment.viewModel.toastMessageLiveData.postValue(R.string.success)
    }
}

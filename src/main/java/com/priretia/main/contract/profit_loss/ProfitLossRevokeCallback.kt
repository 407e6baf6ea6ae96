/*
 * Response callback that ignores the response body, runs the completion action, then shows a
 * cancellation-success toast.
 */
package com.priretia.main.contract.profit_loss

import com.priretia.main.R
import com.priretia.mvvmhabit.game.store.CommonResponse

private class ProfitLossRevokeCallback(
    private val onComplete: () -> Unit,
    private val viewModel: ProfitLossViewModel
) : (CommonResponse<Any?>?) -> Unit {
    override fun invoke(p1: CommonResponse<Any?>?) {
        onComplete()
        // postValue hands the string resource to the toast LiveData and delivers it on the main
        // thread, so this callback may run on any thread.
        viewModel.toastMessageLiveData.postValue(R.string.cancellation_successful)
    }
}

/*
 * Copies the shown order's id to the clipboard, then posts a copy-success message via the
 * activity's view model.
 */
package com.priretia.main.contract.history

import com.priretia.main.R
import me.goldze.mvvmhabit.utils.CommonUtils

internal class CopyOrderIdAction(
    private val activity: ContractOrderDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // A null order or id copies an empty string.
        CommonUtils.copyText(activity.application, activity.orderItem?.id?: "")
        activity.viewModel.toastMessageLiveData.postValue(R.string.copy_success)
    }
}

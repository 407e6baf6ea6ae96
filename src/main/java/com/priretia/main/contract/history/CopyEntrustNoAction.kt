/*
 * Copies the shown order's entrust number to the clipboard, then posts a copy-success toast; a
 * missing order or number copies an empty string.
 */
package com.priretia.main.contract.history

import com.priretia.main.R
import me.goldze.mvvmhabit.utils.CommonUtils

internal class CopyEntrustNoAction(
    private val activity: ContractOrderDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        CommonUtils.copyText(activity.application, activity.orderItem?.entrustNo.orEmpty())
        activity.viewModel.toastMessageLiveData.postValue(R.string.copy_success)
    }
}

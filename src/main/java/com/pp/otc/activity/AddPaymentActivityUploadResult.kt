/*
 * Applies an upload response to the payment activity: the first file's url becomes the shown image
 * and the qrcode, and the button state is recomputed.
 */
package com.pp.otc.activity

import com.priretia.mvvmhabit.entity.UploadFileEntity
import com.priretia.mvvmhabit.game.store.CommonResponse

internal class AddPaymentActivityUploadResult
(
    private val response: CommonResponse<List<UploadFileEntity>>?,

    private val activity: AddPaymentActivity
)
{
    fun execute()
    {
        response?.apply{
            data?.apply {
                if (this.size > 0) {
                    activity.updateImg(this[0].url)
                    activity.qrcode = this[0].url
                    activity.viewModel.clickEnable.postValue(
                        activity.clickEnable()
                    )
                }
            }
        }
        // Runs even when the response or its data is null or empty, so the temporary file is
        // always dropped and loading hidden.
        activity.resultFile?.delete()
        activity.resultFile = null
        activity.hideLoading()
    }
}

/*
 * Routes the upload dialog's choice to the payment activity: 1 opens the camera, 2 opens the photo
 * picker, and any other value does nothing.
 */
package com.pp.otc.activity

import com.priretia.mvvmhabit.noticeManager.UploadImgDialog

class AddPaymentActivityUploadImgClickListener
(
    private val activity: AddPaymentActivity
)
    :
    UploadImgDialog.ViewUploadImgClickListener
{
    override fun clickViewValue(value: Int) =
        when (value)
        {
            1 ->
                activity.gotoCamera()

            2 ->
                activity.gotoPhoto()

            else ->
                Unit
        }
}

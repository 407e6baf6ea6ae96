/*
 * Receives the OCR result for the ID card images, builds a name and sends it either to the
 * foreigner commit path or through the ID card and OCR data checks on the activity. Both callbacks
 * end by deleting the front and back images and clearing the holders shared with
 * CheckOcrCoroutine.
 */
package com.priretia.main.activity

import android.util.Log
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.ScanMessage
import com.priretia.mvvmhabit.utils.KYCUtil.ORCCallback
import java.io.File
import kotlin.jvm.internal.Ref

class CheckOcrCallback(
    private val frontFile: Ref.ObjectRef<File?>,
    private val backFile: Ref.ObjectRef<File?>,
    private val activity: SubmitIDCardActivity
) : ORCCallback {
    override fun onSuccess(orcInfo: ScanMessage?) {
        orcInfo?.let {
            // When front or its fullName is null, this yields an empty name.
            var fullName = it.front?.fullName ?: ""
            if (!it.front?.fullNameLocal.isNullOrEmpty()) {
                // Appends the local-script name after a comma, so fullName "A" with fullNameLocal
                // "B" gives "A,B", and a missing fullName gives ",B".
                fullName = "$fullName,${it.front?.fullNameLocal}"
            }
            // When foreignerData is set, checkIDCard and the ID number test are skipped, so both
            // numbers may be passed as null.
            if (activity.foreignerData != null) {
                activity.foreignCommit(
                    fullName,
                    it.front?.idNumber,
                    it.front?.documentNumber,
                    it.transactionId
                )
            } else {
                if (!activity.checkIDCard(it)) {
                    activity.showMsg(activity.resources.getString(R.string.check_failed))
                    activity.hideLoading()
                    // Leaves only the let block, so the file cleanup below still runs.
                    return@let
                }
                it.front?.let{ face->
                    if (null == face.idNumber && null == face.documentNumber) {
                        activity.showMsg(activity.resources.getString(R.string.ocr_no_scan_id_num))
                        activity.hideLoading()
                    } else {
                        activity.checkOCRData(
                            fullName,
                            face.idNumber,
                            face.documentNumber,
                            it.transactionId
                        )
                    }
                }

            }
            return@let
        }

        // Reached after every success, including a null orcInfo, so the images are deleted
        // whichever way the result was routed.
        frontFile.element?.apply { delete() }
        frontFile.element = null
        backFile.element?.apply { delete() }
        backFile.element = null
        return
    }

    /**
     * Shows the error and stops loading, then deletes the images as onSuccess does.
     */
    override fun onFailed(errorMsg: String?) {
        Log.d("SubmitIDCardActivity", "orcListener_onFailed: $errorMsg")
        activity.showMsg(errorMsg)
        activity.hideLoading()

        frontFile.element?.apply { delete() }
        frontFile.element = null
        backFile.element?.apply { delete() }
        backFile.element = null

    }
}

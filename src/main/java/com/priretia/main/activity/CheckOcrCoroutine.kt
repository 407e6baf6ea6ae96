/*
 * Starts ID card OCR once the needed images are present: ordinary users need both front and back,
 * while users with foreignerData need only the front. It shows loading, picks a nationality and a
 * document type, and passes the same file holders to CheckOcrCallback, which deletes the files
 * when OCR answers.
 */
package com.priretia.main.activity

import com.priretia.main.R
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.game.GM
import java.io.File
import kotlin.jvm.internal.Ref

class CheckOcrCoroutine(private val activity: SubmitIDCardActivity,
                        private val frontFile: Ref.ObjectRef<File?>,
                        private val backFile: Ref.ObjectRef<File?>) {
    fun run() {
        if (activity.foreignerData == null && (frontFile.element == null || backFile.element == null)) {
            activity.showMsg(activity.resources.getString(R.string.check_failed))
        } else {
            if (activity.foreignerData != null && frontFile.element == null) {
                activity.showMsg(activity.resources.getString(R.string.check_failed))

            } else {
                val info: UserInfoEntity = GM.getUserInfo()
                activity.showLoading()
                // Nationality comes from the user info unless foreignerData is set; a null
                // nationality is sent as an empty string.
                val nationality = if (activity.foreignerData == null) info.nationality else activity.foreignerData?.nationality

                activity.kycTool.idCardOCR(
                    frontFile.element,
                    backFile.element,
                    nationality ?: "",
                    activity.foreignerData?.let { if (it.nationality == "CHN") "ID_CARD" else it.certificationName } ?: "ID_CARD",
                    CheckOcrCallback(frontFile, backFile, activity))
            }
        }
    }
}

package com.priretia.main.features.verified

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 初级实名填写的信息，带到下一步（OCR/审核）页面。
 */
@Parcelize
data class SimpleRealNameInfo(
    var nationality: String?,
    var country: String?,
    var certificateNo: String?,
    var realName: String?,
    var certificateType: Int,
    var isMachineAudit: Int?,
    var isSeniorMachineAudit: Int?,
    var isManualAudit: Int?,
    var certificationName: String?
) : Parcelable

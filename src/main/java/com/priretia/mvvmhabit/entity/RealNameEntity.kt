package com.priretia.mvvmhabit.entity

/**
 * 实名认证信息；certificateType 1 为身份证，其余为护照。
 */
data class RealNameEntity(
    var realName: String?,
    var nationality: String?,
    var certificateType: Int?,
    var cardNo: String?
)

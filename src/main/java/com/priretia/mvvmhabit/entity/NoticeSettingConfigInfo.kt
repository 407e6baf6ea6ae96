package com.priretia.mvvmhabit.entity

//是否开启通知的实体类
data class NoticeSettingConfigInfo(
    val id: String?,
    val uid: String?,
    val msgPlatform: Int?,
    val msgFinance: Int?,
    val msgTrade: Int?,
    val msgSys: Int?
) {

}

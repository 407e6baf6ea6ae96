package com.priretia.mvvmhabit.entity

/**
 *@Description:活动弹窗实体
 */
data class ActivePicEntity(
    var startTime: Long?,
    var endTime: Long?,
    var activityTitle: String?,
    var id: Int?,
    var shareImg: String?,
)

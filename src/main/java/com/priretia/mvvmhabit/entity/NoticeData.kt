package com.priretia.mvvmhabit.entity

/**
 * 公告弹窗数据：普通公告、维护公告与图片弹窗。
 */
data class NoticeData(
    var normal: List<NoticeEntity> = emptyList(),
    var maintenance: List<NoticeEntity> = emptyList(),
    var picture: List<NoticeEntity>? = null
)

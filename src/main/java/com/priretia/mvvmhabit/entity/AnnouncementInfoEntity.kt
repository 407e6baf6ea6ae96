/*
 * Holds one announcement record, and every field is nullable.
 */
package com.priretia.mvvmhabit.entity

data class AnnouncementInfoEntity(
    var id:Int?,
    var title: String?,
    var content: String?,
    var url: String?,
    var deviceType:Int?,
    var status:Int?,
    var type:Int?,
    var createTime: String?,

)

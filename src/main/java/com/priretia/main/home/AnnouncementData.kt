/*
 * Carries one announcement from HomeApi.announcements; every field is nullable, and the first
 * seven default to empty, zero or false instead of null.
 */
package com.priretia.main.home

data class AnnouncementData(
    var id:String? = "",
    var title:String? = "",
    var content:String? = "",
    var url:String? = "",
    var weight:Int? = 0,
    var type:Int? = 0,
    var currentDayFlag:Boolean? = false,
    var createTime:String? = null,
    var englishContent: String? = null,
    var picture:String? = null,
    var englishTitle: String? = null
)

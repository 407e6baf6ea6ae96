/*
 * Wraps one page of announcement records with its paging counters.
 */
package com.priretia.mvvmhabit.entity

data class AnnouncementsEntity(
    var records:ArrayList<AnnouncementInfoEntity>?,
    var total:Int?,
    var size:Int?,
    var current:Int?,
    var pages:Int?
)

/*
 * Plain data holder for a user's daily and total invite figures, most kept as nullable strings,
 * with no Parcel support.
 */
package com.priretia.mvvmhabit.entity

data class DailyInviteEntity(
    var uid: Int?,
    var userId: Int?,
    var addDailyProfit:String?,
    var addDailyFriends: String?,
    var addDailyTradNum:String?,
    var totalMoney:String?,
    var totalFriends:String?,
    var tradNum:String?,
)

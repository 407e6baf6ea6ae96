/*
 * Holds withdrawal limits, the remaining daily amount and the daily count as nullable strings,
 * with an integer primary flag.
 */
package com.priretia.mvvmhabit.entity

data class WithdrawConfigData(
    var dayMaxAmount: String?,
    var dayMaxRemainingAmount: String?,
    var advancedDayMaxAmount: String?,
    var dailyCount: String?,
    var isPrimary: Int?,
    var primaryDayMaxAmount: String?,
    var singleMaxAmount:String?,
)

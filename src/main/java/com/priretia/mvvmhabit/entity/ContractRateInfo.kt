/*
 * Groups mutable, nullable String values in a data class compared by value.
 */
package com.priretia.mvvmhabit.entity

data class ContractRateInfo(
    var firstLevel: String?,
    var secondLevel: String?,
    var currentDayCommssion: String?,
    var historyDayCommssion: String?,
    var count: String?,
    /**
     币币
     */
    var coinAmount: String?,
    var coinRate: String?,
    /**
     合约
     */
    var contractAmount: String?,
    var contractRate: String?
)

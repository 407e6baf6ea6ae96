/*
 * Describes one tier for a coin market: a position range in contracts, margin ratio and minimum
 * initial margin as strings, maximum leverage as Int, and timestamps.
 */
package com.priretia.mvvmhabit.entity

class GearInfoEntity (
    var id: Int?,
    var coinId: Int?,
    var marketId: Int?,

    /* 最小仓位（张） */
    var minPositionAmount: String?,
    /* 最大仓位（张） */
    var maxPositionAmount: String?,
    /* 维持保证金比例 */
    var maintenanceMarginRatio: String?,
    /* 最小初始保证金 */
    var minimumInitialMargin: String?,
    /* 市场名称 */
    var coinMarket: String?,
    /* 最大杠杆倍数 */
    var maximumLeverage: Int?,

    var createTime: Long?,
    var updateTime: Long?,
){
}

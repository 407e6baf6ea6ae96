/*
 * Funding fee record per coin; every field is nullable with no default, so callers must pass each
 * one.
 */
package com.priretia.mvvmhabit.entity

data class AssetRateEntity (
    //币种
    var coinMarket: String?,
    //预计资金费
    var estimatedCapitalRate: String?,
    //实际资金费
    var actualCapitalRate: String?,
    //收取状态
    var status: Int?,
    //时间
    var numberOfPeriods: Long?,

    var id:Int?

        )

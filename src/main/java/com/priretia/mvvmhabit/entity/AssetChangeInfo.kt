/*
 * Asset change record: amounts as nullable strings, createTime as a nullable Long.
 */
package com.priretia.mvvmhabit.entity

data class AssetChangeInfo (
    var amount: String?,
    var createTime: Long?,
    //资金亏损金额
    var lossAmount: String?,
    //占比
    var proportion: String?,
    var accumulativeAmount:String?
        )

/*
 * One trade detail record: amount, fee and dealPrice are strings, while createTime is a Long.
 */
package com.priretia.mvvmhabit.entity

data class TradeDetailRecordItemEntity(
    var dealNo: String?,
    var amount: String?,
    var fee: String?,
    var dealPrice: String?,
    var coinMarket: String?,
    var createTime: Long?,
    var aUnit: String?,
    var bUnit: String?
)

/*
 * One order record: orderType and orderStatus are raw Ints, amount and fee are Doubles, and price
 * is a String.
 */
package com.priretia.mvvmhabit.entity

data class TradeOrder365ItemData(
    var recordId: String?,
    var orderType: Int?,
    var orderStatus: Int?,
    var amount: Double?,
    var fee: Double?,
    var createTime: Long?,
    var coinName: String?,
    var outUrl: String?,
    var price: String?
)

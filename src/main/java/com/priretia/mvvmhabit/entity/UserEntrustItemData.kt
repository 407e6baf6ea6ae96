/*
 * Holds the values of one entrust record; every field is nullable, so readers must handle null for
 * each.
 */
package com.priretia.mvvmhabit.entity

class UserEntrustItemData(
    var amount: Double?,
    var coinMarket: String?,//交易对
    var consumerAllNumber: Double?,
    var dealAmount: Double?,
    var entrustNo: String?,//委托单号
    var orderStatus: Int?,
    var price: Double?,
    var remainingNumber: Int?,
    var type: Int?,
    var createTime: Long?
)

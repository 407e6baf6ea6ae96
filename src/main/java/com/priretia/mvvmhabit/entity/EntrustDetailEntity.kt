/*
 * Holds one entrust record with nullable, mutable fields; equality and copy cover all nine
 * properties.
 */
package com.priretia.mvvmhabit.entity

data class EntrustDetailEntity(
    var amount: String?,
    var coinMarket: String?,
    var createTime: Long?,
    var dealAmount: String?,
    var dealNo: String?,
    var dealPrice: String?,
    var entrustNo: String?,
    var fee: String?,
    var type: Int?
)

/*
 * Holds one transfer's amount, coin, creation time and both accounts, each nullable.
 */
package com.priretia.mvvmhabit.entity

data class TransferInfo(
    var amount: String?,
    var coinName: String?,
    var createTime: Long?,
    var fromAccount: Int?,
    var toAccount: Int?
)

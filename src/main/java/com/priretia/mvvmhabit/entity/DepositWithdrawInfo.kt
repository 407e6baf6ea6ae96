/*
 * Plain data holder for one record of address, amount, fee, hash, status and related fields, all
 * nullable.
 */
package com.priretia.mvvmhabit.entity

data class DepositWithdrawInfo(
    var address : String?,
    var amount: String?,
    var coinName: String?,
    var createTime: Long?,
    var fee: String?,
    var hash: String?,
    var status: Int?,
    var toUid: Int?,
    var type: Int?,
    var source: Int?,
    var id: String?
)

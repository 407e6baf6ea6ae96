/*
 * Holds one coin's balances as text, with paging counters and a nested page of records.
 */
package com.priretia.mvvmhabit.entity

/**
 * Only sumCnhtAmount has a default, "0.0", so it can be omitted; every other argument must be
 * passed.
 */
data class TransferRecordRawData(
    var coinName: String?,
    var coinId: Int?,
    var amount: String?,//币种余额
    var frozenAmount: String?,//冻结
    var sumAmount: String?,
    var amountUsdt: String?,
    var total: Int?,
    var size: Int?,
    var sumCnhtAmount: String? = "0.0",
    var current: Int?,
    var pages: Int?,
    var pageList: TransferPageListRawData?,

    )

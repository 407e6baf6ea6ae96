package com.priretia.mvvmhabit.entity

/**
 * 合约委托的成交明细
 */
data class ContractTradedRecordEntity(
    var direction: Int?,//1 买 2 卖
    var dealPrice: String?,
    var amount: String?,
    var handlingFee: String?,
    var createTime: Long?
)

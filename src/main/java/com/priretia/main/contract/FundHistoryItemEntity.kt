package com.priretia.main.contract

/**
 * 合约资金记录
 */
data class FundHistoryItemEntity(
    var type: Int?,
    var coinMarket: String?,
    var amount: String?,
    var createTime: Long?
)

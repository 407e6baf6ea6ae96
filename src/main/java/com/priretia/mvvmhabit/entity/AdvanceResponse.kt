package com.priretia.mvvmhabit.entity

/**
 *@Description: 登录广告
 */

data class AdvanceResponse(
    var code: String?,
    var transactionId: String?,
    var pricingStrategy: String?,
    var message: String?,
    var data: ScanMessage?,
)

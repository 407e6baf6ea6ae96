package com.priretia.mvvmhabit.entity

/**
 * 汇率
 */
data class ExchangeRateEntity(var exchangeRate: String? = "1.0", var accountType:Int?, var coinName: String?)

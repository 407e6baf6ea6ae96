/*
 * Balance snapshot for one coin, including its frozen amount and a limit value.
 */
package com.priretia.mvvmhabit.entity

data class CoinBalanceInfo(
    var amount: String?,
    var frozenAmount: String?,
    var type: Int?,
    var coinId: Int?,
    var coinName: String?,
    var withoutOtcUserAmountLimit: String?
)

/*
 * Carries the current amount in two units, plus today, seven-day and thirty-day profit and loss,
 * each as a pair of nullable strings, and an accumulated amount.
 */
package com.priretia.mvvmhabit.entity

data class ProfitAndLossInfo(
    var currentAmountBtc: String?,
    var currentAmountUsd:String?,
    var sevenDayProfitAndLoss: String?,
    var sevenDayProfitAndLossAmount: String?,
    var thirtyDayProfitAndLoss: String?,
    var thirtyDayProfitAndLossAmount: String?,
    var todayProfitAndLoss: String?,
    var todayProfitAndLossAmount: String?,
    var accumulativeAmount: String?//累积充币/提币
)

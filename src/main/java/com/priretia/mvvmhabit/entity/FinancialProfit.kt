/*
 * Groups three nullable income values, kept as strings rather than numbers.
 */
package com.priretia.mvvmhabit.entity

data class FinancialProfit (
    var income: String?,
    var incomeBtc: String?,
    var yesterdayIncome: String?)

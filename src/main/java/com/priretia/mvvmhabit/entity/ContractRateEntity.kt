/*
 * Holds a nullable timestamp, two string amounts and a boolean status, compared by value.
 */
package com.priretia.mvvmhabit.entity

data class ContractRateEntity(
    var createTime: Long?,
    var expectCommission: String?,
    var actualCommission: String?,
    var status: Boolean?
)

/*
 * Wraps a single nullable integer that holds a withdrawal status code.
 */
package com.priretia.mvvmhabit.entity

data class WithdrawStatus(
    var status: Int?,
)

/*
 * Data class pairing a nullable source and target account type.
 */
package com.priretia.mvvmhabit.entity

data class RecordEntityBean(
    var accountType: Int?,
    var toAccountType:Int?
)

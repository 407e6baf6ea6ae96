/*
 * Mutable holder of name, number and side fields, each nullable, with generated equality.
 */
package com.priretia.mvvmhabit.entity

data class IDCardMessage(
    var fullName: String?,
    var idNumber:String?,
    var side:String?,
    var fullNameLocal:String?,
    var documentNumber:String?,
)

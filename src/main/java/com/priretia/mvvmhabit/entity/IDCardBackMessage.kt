/*
 * Holds only a nullable side value, so equality and hashing depend on it alone.
 */
package com.priretia.mvvmhabit.entity

data class IDCardBackMessage(
    var side:String?,
)

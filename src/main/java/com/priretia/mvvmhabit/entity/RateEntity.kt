/*
 * Plain holder of one nullable Long and two nullable strings, with no parceling of its own.
 */
package com.priretia.mvvmhabit.entity

data class RateEntity (
        var backTime: Long?,
        var levelOne: String?,
        var levelTwo: String?,
)

/*
 * Holds the high and low open and close position strings, plus two nullable flags that default to
 * false.
 */
package com.priretia.mvvmhabit.entity

data class PositionViewEntity(
    var openPositionHigh: String?,
    var openPositionLow: String?,
    var closePositionHigh: String?,
    var closePositionLow: String?,
    var closePositionHighExperience: Boolean? = false,
    var closePositionLowExperience: Boolean? = false
)

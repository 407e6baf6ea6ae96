/*
 * Wraps one nullable Int position-mode code, directionType, as a data class.
 */
package com.priretia.main.contract

data class PositionModeData(
    var directionType: Int?,//仓位模式
)

/*
 * Mutable holder of long and short deposits and amounts, plus position amount and direction, all
 * nullable.
 */
package com.priretia.main.contract

data class AvailableMarginData(
    var longPositionDeposit: String?,
    var shortPositionDeposit: String?,
    var longAmount: String?,
    var shortAmount: String?,
    var positionAmount: String?,
    var positionDirection: Int?
)

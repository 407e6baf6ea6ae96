/*
 * Maps the two position modes to integer codes 1 and 2.
 */
package com.priretia.main.contract

enum class PositionMode(val type: Int) {
    DividePosition(1),//分仓
    ClosePosition(2),//并仓
}

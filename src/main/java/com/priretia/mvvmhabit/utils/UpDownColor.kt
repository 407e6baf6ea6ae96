/*
 * Two price-color conventions: whether green or red marks a rise.
 */
package com.priretia.mvvmhabit.utils

enum class UpDownColor {
    GreenUpRedDown, // 绿涨红跌
    RedUpGreenDown // 红涨绿跌
}

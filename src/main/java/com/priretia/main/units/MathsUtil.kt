/*
 * Turns numeric strings into BigDecimal results for fees, products and quotients. Null, empty or
 * lone "." inputs give zero instead of an exception, and a fee ending in "%" is taken as a share
 * of the amount.
 */
package com.priretia.main.units

import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

fun tranOutFeeFormat(fee: String?, amount: String?): BigDecimal {
    if (fee == null || fee.isEmpty() || fee == ".") return BigDecimal(0)
    if (!fee.contains("%")) return BigDecimal(fee)
    return if (amount == null || amount.isEmpty() || amount == ".") {
        BigDecimal(0)
    } else {
        // The "%" is cut off and the number divided by 100, so fee "0.5%" on amount "200" becomes
        // 0.005 × 200 = 1.000.
        val fee = BigDecimal(fee.substring(0, fee.length - 1)).divide(BigDecimal.valueOf(100))
        BigDecimal(amount).multiply(fee) ?: BigDecimal(0)
    }
}

fun multiplyOperator(value1: String?, value2: String?): BigDecimal {
    // The checks short-circuit in order, so isNum is only reached with non-empty strings that are
    // not a bare dot.
    if (!value1.isNullOrEmpty() && !value2.isNullOrEmpty() && value1 != "." && value2 != "." && value1.isNum() && value2.isNum()){
        return BigDecimal(value1).multiply(BigDecimal(value2))
    }
    return BigDecimal(0)
}

fun divideOperator(value1: String?, value2: String?): BigDecimal {
    if (!value1.isNullOrEmpty() && !value2.isNullOrEmpty() && value1 != "." && value2 != "." && value1.isNum() && value2.isNum()) {
        // compareTo ignores scale, so "0.00" also counts as zero
        if (BigDecimal(value2).compareTo(BigDecimal(0)) == 0) return BigDecimal(0)
        // The quotient keeps 8 decimal places and is truncated toward zero: "1" / "3" gives
        // 0.33333333.
        return BigDecimal(value1).divide(BigDecimal(value2), 8, RoundingMode.DOWN)
    }
    return BigDecimal(0)
}

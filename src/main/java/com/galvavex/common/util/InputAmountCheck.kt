package com.galvavex.common.util

import java.math.BigDecimal

/**
 * True when [amount] is a number above [limit] (the input is out of range); false when it is within
 * it; null when either is not a number, so nothing can be said.
 */
fun inputAmountOutErrorCheck(amount: String, limit: String): Boolean? {
    val a = amount.toBigDecimalOrNull() ?: return null
    val l = limit.toBigDecimalOrNull() ?: return null
    return a > l
}

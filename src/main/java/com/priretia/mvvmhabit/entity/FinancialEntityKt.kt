/*
 * Formats Doubles as two-decimal percent strings in the default locale, prefixing "+" on positives
 * unless show is false.
 */
@file:JvmName("FinancialEntityKt")

package com.priretia.mvvmhabit.entity

import java.util.Locale

/* 百分比转化 */
fun Double.toPercentage(show: Boolean = true): String {
    // E.g. 1.5 gives "+1.50%", and 0.001 still gets a plus: "+0.00%".
    return if (show && this > 0) "+${this.toDF2()}%" else "${this.toDF2()}%"
}

private fun Double.toDF2(): String {
    return String.format(Locale.getDefault(), "%.2f", this)
}

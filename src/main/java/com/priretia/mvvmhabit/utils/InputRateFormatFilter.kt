/*
 * Filters percentage input to a number from 0 to 100 with at most places fraction digits, or eight
 * when places is null. Each keystroke is checked in order: non-digit characters other than the
 * dot, anything after a lone "0" or "100" except a dot, a leading dot, a dot after a value of 100
 * or more, and finally the would-be text and its fraction length.
 */
package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

/**
 * 百分比输入
 */
class InputRateFormatFilter(private val places: Int?) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return if ((source != null && source.isEmpty()) || (dest.toString() == "0" && source.toString() == "0")) {
            ""
        } else if (!isNumeric(source.toString()) && source.toString() != ".") {
            ""
        } else if (dest.toString() == "0" && source.toString() != ".") {
            ""
        } else if (dest.toString() == "100" && source.toString() != ".") {
            ""
        }  else if (dest.toString().isEmpty() && source.toString() == ".") {
            ""
        } else {
            if (dest != null && dest.isNotEmpty()) {
                // This blocks "100." so the field cannot grow past 100 through a fraction.
                if (BigDecimal(dest.toString()).compareTo(BigDecimal(100))>-1 && source.toString() == ".") {
                    return ""
                }
                try {
                    // Checks the text that results from placing source at the cursor over any
                    // selection. Values above 100 are rejected, while exactly 100 passes.
                    if (BigDecimal(dest.toString().replaceRange(dstart, dend, source.toString())).compareTo(BigDecimal(100))==1) {
                        return ""
                    }
                } catch (e: NumberFormatException) {
                    // 拼接后不是合法数字（如第二个小数点）时拒绝输入
                    return ""
                }

                val number_max = places ?: 8
                val dstArray = dest.toString().split(".")
                // As in the other filters, a cursor beyond the dot adds one to the fraction
                // length. For example, "12.345" with places 3 and the cursor at the end counts 4
                // and is rejected.
                val flag = dstArray.size > 1 && dstart > dstArray[0].length
                //如果有数据且小数点存在
                if (dstArray.isNotEmpty() && dstArray.size > 1) {
                    val dotAfRange = dstArray[1].length + if (flag) 1 else 0
                    if (dotAfRange > number_max) { // 小数点后只能输入number_max位
                        return ""
                    }
                }
                source.toString()
            } else {
                source ?: ""
            }
        }
    }
}

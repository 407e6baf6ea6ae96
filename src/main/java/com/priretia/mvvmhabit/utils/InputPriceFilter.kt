/*
 * Restricts price input to the pricePrecision that chooseConfig finds for coinMarket, allowing no
 * fraction digits when no config is found. It also blocks a leading dot and digits after a lone
 * "0".
 */
package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

class InputPriceFilter(val coinMarket: String) : InputFilter {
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
        } else if (dest.toString() == "0" && source.toString() != ".") {
            ""
        } else if (dest.toString().isEmpty() && source.toString() == ".") {
            ""
        } else {
            if (dest != null && dest.isNotEmpty()) {
                val config = chooseConfig(coinMarket)
                val dstArray = dest.toString().split(".")
                val flag = dstArray.size > 1 && dstart > dstArray[0].length
                //如果有数据且小数点存在
                if (dstArray.isNotEmpty() && dstArray.size > 1) {
                    // The config is parsed again on every keystroke into a non-empty field. A
                    // value with no dot skips this check, so integer digits are never limited
                    // here.
                    val dotAfRange = dstArray[1].length + (if (flag) 1 else 0) // 小数点后的长度
                    if (dotAfRange > (config?.pricePrecision ?: 0)) { // 小数点后只能输入pricePrecision位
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

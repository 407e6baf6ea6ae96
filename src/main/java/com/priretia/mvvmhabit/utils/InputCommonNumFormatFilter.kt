/*
 * Works like the coin-amount filter, but the allowed fraction length is passed in, and null places
 * falls back to eight. The rules against a leading dot or digits after a lone "0" are the same.
 */
package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

class InputCommonNumFormatFilter(private val places: Int?) : InputFilter {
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
                var number_max = 8
                val flag: Boolean
                val dstArray = dest.toString().split(".")
                // flag is true when the insertion point lies after the dot. For example, dest
                // "3.5" with dstart 3 gives a fraction length of 2, so it passes when places is 2
                // and fails at 1.
                flag = dstArray.size > 1 && dstart > dstArray[0].length
                //如果有数据且小数点存在
                if (dstArray.isNotEmpty() && dstArray.size > 1) {
                    val dotAfRange = dstArray[1].length + if (flag) 1 else 0
                    if (dotAfRange > (places ?: number_max)) { // 小数点后只能输入number_max位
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

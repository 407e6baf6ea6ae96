/*
 * Limits typed coin amounts in an Android InputFilter. It blocks a leading dot and any digit after
 * a lone "0". It also blocks fraction digits beyond the decimalPlaces that chooseConfig2 finds for
 * coinName, which counts as 0 when no config is found.
 */
package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

class InputCoinAmountFilter(val coinName: String) : InputFilter {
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
                val config = chooseConfig2(coinName)
                val dstArray = dest.toString().split(".")
                val flag = dstArray.size > 1 && dstart > dstArray[0].length
                //如果有数据且小数点存在
                if (dstArray.isNotEmpty() && dstArray.size > 1) {
                    // When the cursor sits past the dot, the new character lengthens the fraction,
                    // so one extra is counted. For example, dest "1.23" with cursor 4 and two
                    // places gives 3 and is rejected.
                    val dotAfRange = dstArray[1].length + (if (flag) 1 else 0) // 小数点后的长度
                    if (dotAfRange > (config?.decimalPlaces ?: 0)) { // 小数点后只能输入decimalPlaces位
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

/*
 * Filters each edit to an amount field. Returning "" drops the insertion, and returning the source
 * keeps it. After a lone "0" only "." is allowed, and "." cannot start the text. The fraction is
 * capped at the amountPrecision of the config chosen for coinMarket, or at 0 when there is none.
 */
package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

class InputAmountFilter(val coinMarket: String):InputFilter {
    override fun filter(
        csq: CharSequence?,
        start: Int,
        end: Int,
        spanned: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //控制中间数字0
        if ((csq != null && csq.isEmpty()) || ((spanned.toString() == "0" && csq.toString() == "0"))) {
            return ""
        }
        if (spanned.toString() == "0" && csq.toString() != ".") {
            return ""
        }
        if (spanned.toString().isEmpty() && csq.toString() == ".") {
            return ""
        }
        if (spanned!=null&&spanned.isNotEmpty()){
            val config = chooseConfig(coinMarket)
            val spannedList = spanned.toString().split(".")
            //为0是在.前面输入，为1是在.后面输入，小数位数多一位
            val maxLength = if (spannedList.size > 1  && dstart >spannedList[0].length){
                1
            }else{
                0
            }
            if (spannedList.isNotEmpty()&&spannedList.size>1&&spannedList[1].length+maxLength>(config?.amountPrecision ?: 0)){
                return ""
            }
            return csq.toString()
        }
        return csq ?: ""
    }
}

/*
 * Caps leverage input at maxRange. It drops a trailing X, parses the rest as an integer, and
 * stores either maxRange or the raw edit in the shared state before notifying the callback.
 */
package com.galvavex.common.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.utils.integerPattern
import com.priretia.mvvmhabit.utils.isNum

/**
 * 杠杆输入框, LeverageTextField 的 onValueChange 所传入的 Function1
 */
class LeverageTextFieldFilter(
    private val minRange: Int,
    private val maxRange: Int,
    private val onTextChange: (String) -> Unit,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(textFieldValue: String) {
        Log.d("LeverageTextField", "textFieldValue: $textFieldValue, minRange: $minRange, maxRange: $maxRange")

        // Only the final character is removed, so "125X" becomes "125".
        val newString = if (textFieldValue.contains('X')) { // 存在 "X"，末尾一定是。
            textFieldValue.substring(0, textFieldValue.length - 1)
        } else {
            textFieldValue
        }

        // Empty or unparsable text counts as 0, so it is never capped.
        val number = if (newString.isNotEmpty() && newString.isNum() && integerPattern().toRegex().matches(newString)) {
            newString.toInt()
        } else {
            0
        }

        // With maxRange 100, "125X" is stored as "100" without the X, while "50X" is stored as
        // typed; minRange is only logged.
        if (number > maxRange) { // 数字比maxRange 大，则显示 maxRange.toString
            textState.value = maxRange.toString()
            onTextChange.invoke(textState.value)
        } else {
            textState.value = textFieldValue
            onTextChange.invoke(textState.value)
        }
    }
}

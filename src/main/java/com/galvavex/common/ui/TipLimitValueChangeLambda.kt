/*
 * Handles each edit of a field capped at maxLimit: when the input and maxLimit both pass isNum and
 * the input is larger, text becomes maxLimit, so with maxLimit "100" typing "150" stores "100".
 * Otherwise the optional inputRegex filter decides, as in TipTextFieldChangeLambda.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.MutableState
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

internal class TipLimitValueChangeLambda(
    private val maxLimit: String?,
    private val onTextChange: (String) -> Unit,
    private val inputRegex: Regex?,
    private val text: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(textFieldValue: String) {
        // Numeric input above maxLimit is clamped to maxLimit
        if (isNum(textFieldValue) && isNum(maxLimit ?: "")
            && BigDecimal(textFieldValue) > BigDecimal(maxLimit ?: "")
        ) {
            text.value = maxLimit ?: ""
            onTextChange(text.value)
            return
        }
        // Input rejected by the regex leaves text untouched and skips onTextChange.
        inputRegex?.let {
            if (it.matches(textFieldValue) || textFieldValue.isEmpty()) {
                text.value = textFieldValue
                onTextChange(textFieldValue)
            }
        } ?: run {
            text.value = textFieldValue
            onTextChange(textFieldValue)
        }
    }
}

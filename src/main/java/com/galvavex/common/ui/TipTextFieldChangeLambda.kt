/*
 * Accepts a text change only when the whole string matches the optional inputRegex, writing it to
 * text before onTextChange receives it. A rejected value changes nothing, so the field keeps
 * showing its previous text; with the regex \d*, typing "1a" is dropped.
 */
package com.galvavex.common.ui

import androidx.compose.runtime.MutableState
import kotlin.text.Regex

internal class TipTextFieldChangeLambda(
    private val inputRegex: Regex?,
    private val onTextChange: (String) -> Unit,
    private val text: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(textFieldValue: String) {
        // Without a regex every value is accepted; an empty value is always accepted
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

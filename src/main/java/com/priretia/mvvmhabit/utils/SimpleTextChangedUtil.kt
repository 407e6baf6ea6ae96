/*
 * Wraps EditText.addTextChangedListener so callers pass a lambda instead of a full TextWatcher;
 * each call adds another listener, and earlier ones stay attached.
 */
package com.priretia.mvvmhabit.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * textChanged(editText) { canLogin, string ->
 * if (canLogin) {
 *
 * } else {
 *
 * }
 * }
 */
fun textChanged(editText: EditText, action: (Boolean, CharSequence?) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // True only when the field holds at least one character, e.g. deleting the last
            // character gives false.
            val input = s != null && s.isNotEmpty()
            action.invoke(input, s)
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun textChanged(editText: EditText, action: (Editable?) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Runs after the edit is applied, receiving the live Editable.
        override fun afterTextChanged(s: Editable?) {
            action(s)
        }
    })
}

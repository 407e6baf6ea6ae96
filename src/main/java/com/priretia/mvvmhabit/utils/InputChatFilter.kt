package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for free-text name fields (remarks, chat): drops emoji and other symbols outside
 * the basic planes, keeping letters, digits, punctuation and spaces.
 */
class InputChatFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val type = Character.getType(cp)
            if (Character.isSupplementaryCodePoint(cp) || type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt()) {
                changed = true
            } else {
                kept.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        // null keeps the typed text as it is
        return if (changed) kept else null
    }
}

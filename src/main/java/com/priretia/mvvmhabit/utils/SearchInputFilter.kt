package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

// Allows only letters, digits and '-', up to a limited length
class SearchInputFilter: InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

        // An empty source is a deletion, which is let through as is.
        if (source != null && source.isEmpty()) {
            return ""
        }

        val length = dest.toString().length - (dend - dstart) + (end - start)

        // The length is taken after the edit, so an insertion is refused if the field would hold
        // more than 10 characters.
        if (source != null && (!Pattern.matches("[a-zA-Z0-9-]*$", source) || length > 10)) {
            return ""
        }

        // Null keeps the typed text unchanged.
        return null
    }
}

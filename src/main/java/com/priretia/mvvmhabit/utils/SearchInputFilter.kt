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

        val length = dest.toString().length

        // The length is taken before the edit, so an insertion is refused once the field holds 10
        // or more characters.
        if (source != null && (!Pattern.matches("[a-zA-Z0-9-]*$", source) || length > 9)) {
            return ""
        }

        // Null keeps the typed text unchanged.
        return null
    }
}

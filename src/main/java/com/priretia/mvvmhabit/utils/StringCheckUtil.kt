package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops white space from what is typed or pasted.
 */
class SpaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        return if (part.any { it.isWhitespace() }) part.filterNot { it.isWhitespace() } else null
    }
}

package com.priretia.mvvmhabit.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * True when the text is a plain decimal number ("12", "-0.5", "3.").
 */
fun String.isNum(): Boolean = isNotEmpty() && toBigDecimalOrNull() != null

/**
 * The current up/down colour scheme, as an UpDownColor ordinal (the stored setting).
 */
val upDownColorType: Int
    get() = getUpDownColorType()

/**
 * Input filter that drops white space from what is typed or pasted.
 */
class SpaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        return if (part.any { it.isWhitespace() }) part.filterNot { it.isWhitespace() } else null
    }
}

/*
 * Formats numbers with US symbols (dot decimal, comma grouping) whatever the device locale, using
 * the given rounding mode.
 */
package com.priretia.main.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class USDecimalFormat(pattern: String, mode: RoundingMode) :
    DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)) {
    init {
        roundingMode = mode
    }
}

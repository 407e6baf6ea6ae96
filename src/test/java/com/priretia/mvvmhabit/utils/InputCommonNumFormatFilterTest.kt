/*
 * Tests InputCommonNumFormatFilter under Robolectric by typing keys into a real EditText and
 * comparing the text that remains, once with a two-place limit and once with null places.
 */
package com.priretia.mvvmhabit.utils

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputCommonNumFormatFilterTest {
    private fun typed(places: Int?, keys: String): String {
        val edit = EditText(ApplicationProvider.getApplicationContext())
        edit.filters = arrayOf(InputCommonNumFormatFilter(places))
        // Each key goes in at the end as its own insert, so the filter judges every keystroke
        // separately.
        keys.forEach { edit.text.insert(edit.text.length, it.toString()) }
        return edit.text.toString()
    }

    @Test
    fun amountInputKeepsTheAllowedDecimalPlaces() {
        assertEquals("1.23", typed(2, "1.2345"))
        assertEquals("12.12345678", typed(null, "12.123456789"))
        assertEquals("0.5", typed(2, "00.5"))
        assertEquals("5", typed(2, ".5"))
    }
}

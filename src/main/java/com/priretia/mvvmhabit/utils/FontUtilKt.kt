/*
 * Styles tab TextViews and formats amount and percent strings. The two typefaces are top-level
 * properties loaded from the application context when this file's class is first initialized, so
 * calling any function here needs AppApplication.instance to be set. tabTextStyleChange gives the
 * selected style to the tab whose id matches selectTab and the default style to all others.
 * amountFormat inserts thousands separators, amountKFormat shortens values with k and m suffixes,
 * and percentFormat turns a percent text into a fraction.
 */
@file:JvmName("FontUtilKt")

package com.priretia.mvvmhabit.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.app.AppApplication

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

val typefaceM = ResourcesCompat.getFont(AppApplication.instance.applicationContext, R.font.sans_m)
    val typefaceB =
        ResourcesCompat.getFont(AppApplication.instance.applicationContext, R.font.sans_b)

fun tabTextStyleChange(
    tabs: List<TextView>,
    selectTab: TextView?,
    selectSize: Float? = null,
    defaultSize: Float? = null,
    selectTabDrawable: Drawable? = null,
    defaultTabDrawable: Drawable? = null,
    selectTextColor: Int? = null,
    defaultTextColor: Int? = null,
    isChangeTypeface: Boolean? = null
) {
    for (view in tabs) {
        // Tabs are matched by view id, so every tab sharing the selected id gets the selected
        // style; a null selectTab gives all tabs the default style.
        if (selectTab != null && view.id == selectTab.id) {
            // A null or false isChangeTypeface leaves the typeface untouched.
            isChangeTypeface?.let { if (it) view.typeface = typefaceB }
            view.setTextColor(
                selectTextColor
                    ?: ContextCompat.getColor(view.context, R.color.main_txt)
            )
            // Sizes are in pixels and a null size keeps the current one. Backgrounds are assigned
            // even when null, which clears them.
            selectSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize) }
            view.background = selectTabDrawable
        } else {
            isChangeTypeface?.let { if (it) view.typeface = typefaceM }
            view.setTextColor(
                defaultTextColor
                    ?: ContextCompat.getColor(view.context, R.color.sub_txt)
            )
            defaultSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize) }
            view.background = defaultTabDrawable
        }
    }
}

fun amountFormat(amount: String): String {
    // Works on the reversed string. Each run of three integer digits followed by another digit
    // gets a comma appended, so after reversing back the comma sits in front of that run.
    val stringBuffer = StringBuffer().append(amount).reverse()
    // For example, "1234567.89" reversed is "98.7654321". The negative lookahead forbids a later
    // '.', so only the integer digits get commas, giving "98.765,432,1", which reverses to
    // "1,234,567.89".
    var result = Pattern.compile("(\\d{3})(?=\\d)(?!.*\\.)").matcher(stringBuffer)
        .replaceAll("$1,")
    return StringBuffer().append(result).reverse().toString()
}

fun amountKFormat(amount: String): String {
    if (amount.isNotEmpty()) {
        val a = BigDecimal(amount)
        val b1 = BigDecimal(1000)
        val b2 = BigDecimal(-1000)
        val b3 = BigDecimal(1000000)
        val b4 = BigDecimal(-1000000)
        // UP rounds away from zero to two places: 1234 gives 1.24k, -2500 gives -2.50k, 999999
        // gives 1000.00k and 1500000 gives 1.50m.
        if (a >= b1 && a < b3) {
            return a.divide(b1, 2, RoundingMode.UP).toPlainString() + "k"
        } else if (a >= b3) {
            return a.divide(b3, 2, RoundingMode.UP).toPlainString() + "m"
        } else if (a <= b2 && a > b4) {
            return a.divide(b1, 2, RoundingMode.UP).toPlainString() + "k"
        } else if (a <= b4) {
            return a.divide(b3, 2, RoundingMode.UP).toPlainString() + "m"
        }
        // Values strictly between -1000 and 1000 are only fixed to two places, so 12.3 becomes
        // 12.30. Non-numeric text throws NumberFormatException when the BigDecimal is built.
        return BigDecimal(amount).setScale(2, RoundingMode.UP).toPlainString()
    }
    return ""
}

fun percentFormat(percentTxt: String): BigDecimal {
    var bfbList = percentTxt.split('%')
    bfbList.let {
        if (it.isNotEmpty()) {
            // The text before the first '%' is divided by 100 and truncated to two places, so
            // "12.5%" gives 0.12. Text with no number before the '%' throws NumberFormatException.
            return BigDecimal(it[0]).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        }
    }
    return BigDecimal(1)
}

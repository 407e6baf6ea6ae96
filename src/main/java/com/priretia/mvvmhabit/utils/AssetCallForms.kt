package com.priretia.mvvmhabit.utils

import android.content.Context
import android.widget.TextView

// Receiver forms of utilities in the shape the asset and earn screens call them, forwarding to the
// plain forms.

fun Context.getLang(): LanguageType = getLang(this)

/** Styles the tabs: the selected one in color1 (bold if isBold), the others in color2. */
fun List<TextView>.tabTextStyleChange(selectTab: TextView?, color1: Int, color2: Int, isBold: Boolean) =
    tabTextStyleChange(this, selectTab, selectTextColor = color1, defaultTextColor = color2, isChangeTypeface = isBold)

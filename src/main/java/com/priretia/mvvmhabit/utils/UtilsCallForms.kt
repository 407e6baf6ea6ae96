package com.priretia.mvvmhabit.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.priretia.mvvmhabit.data.source.http.service.MyApiService

// The helpers of this package in the other forms their callers use: extensions on the value they
// format or the view they act on, get-functions for the file-level values and properties for the
// settings. Each only forwards to the plain form.

fun String.assetPriceFormat(isHide: Boolean = false, defaultPrecision: Int? = 2): String =
    com.priretia.mvvmhabit.utils.assetPriceFormat(this, isHide, defaultPrecision)

fun String.positiveNumberFormat(defaultPrecision: Int? = null): String =
    com.priretia.mvvmhabit.utils.positiveNumberFormat(this, defaultPrecision)

fun String.priceDecimalPlacesFormat(defaultPrecision: Int? = null): String =
    com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat(this, defaultPrecision)

fun String.assetAmountAllowZeroCoinFormat(coinName: String): String =
    com.priretia.mvvmhabit.utils.assetAmountAllowZeroCoinFormat(this, coinName)

fun String.hintAccount(): String = com.priretia.mvvmhabit.utils.hintAccount(this)

/** True when the text is a plain decimal number ("12", "-0.5", "3."). */
fun String.isNum(): Boolean = isNotEmpty() && toBigDecimalOrNull() != null

fun EditText.textChanged(action: (Boolean, CharSequence?) -> Unit) =
    com.priretia.mvvmhabit.utils.textChanged(this, action)

fun EditText.textChanged(action: (Editable?) -> Unit) =
    com.priretia.mvvmhabit.utils.textChanged(this, action)

fun Activity.showToast(viewGroup: ViewGroup?, msg: String) =
    com.priretia.mvvmhabit.utils.showToast(this, viewGroup, msg)

fun Activity.showToast(viewGroup: ViewGroup?, msg: Int) =
    com.priretia.mvvmhabit.utils.showToast(this, viewGroup, msg)

fun Context.getLang(): LanguageType = getLang(this)

/** Styles the tabs: the selected one in color1 (bold if isBold), the others in color2. */
fun List<TextView>.tabTextStyleChange(selectTab: TextView?, color1: Int, color2: Int, isBold: Boolean) =
    tabTextStyleChange(this, selectTab, selectTextColor = color1, defaultTextColor = color2, isChangeTypeface = isBold)

/** Repeat clicks on the same view inside delayMills are dropped. */
fun View.clickDelay(delayMills: Long, wrapper: () -> Unit) = clickDelay(this, delayMills, wrapper)

fun getApiService(): MyApiService = apiService

/** The app's settings store. */
fun getManager(): SharedPreferences = manager

val coinMarketLimit: String?
    get() = getCoinMarketLimit()

/** The current up/down colour scheme, as an UpDownColor ordinal (the stored setting). */
val upDownColorType: Int
    get() = getUpDownColorType()

fun getUpColor() = upColor

fun getDownColor() = downColor

fun getUpColor_p20_draw() = upColor_p20_draw

fun getDownColor_p20_draw() = downColor_p20_draw

fun String.setSerializableObject(value: Any?) = setSerializableObject(this, value)

fun List<com.priretia.mvvmhabit.entity.TickersEntity>.updateCoinsMap() = updateCoinsMap(this)

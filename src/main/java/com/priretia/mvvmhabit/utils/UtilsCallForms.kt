package com.priretia.mvvmhabit.utils

import android.app.Activity
import android.text.Editable
import android.view.ViewGroup
import android.widget.EditText

// The helpers of this package in the other forms their callers use: extensions on the value they
// format, and get-functions for the file-level values. Each only forwards to the plain form.


fun String.assetPriceFormat(isHide: Boolean = false, defaultPrecision: Int? = 2): String =
    com.priretia.mvvmhabit.utils.assetPriceFormat(this, isHide, defaultPrecision)

fun String.positiveNumberFormat(defaultPrecision: Int? = null): String =
    com.priretia.mvvmhabit.utils.positiveNumberFormat(this, defaultPrecision)

fun String.priceDecimalPlacesFormat(defaultPrecision: Int? = null): String =
    com.priretia.mvvmhabit.utils.priceDecimalPlacesFormat(this, defaultPrecision)

fun String.hintAccount(): String = com.priretia.mvvmhabit.utils.hintAccount(this)

fun EditText.textChanged(action: (Boolean, CharSequence?) -> Unit) =
    com.priretia.mvvmhabit.utils.textChanged(this, action)

fun EditText.textChanged(action: (Editable?) -> Unit) =
    com.priretia.mvvmhabit.utils.textChanged(this, action)

fun Activity.showToast(viewGroup: ViewGroup?, msg: String) =
    com.priretia.mvvmhabit.utils.showToast(this, viewGroup, msg)



fun getUpColor() = upColor

fun getDownColor() = downColor

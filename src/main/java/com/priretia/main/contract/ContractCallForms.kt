package com.priretia.main.contract

import androidx.compose.ui.graphics.Color

// The futures helpers of ContractModuleKt in the form their Compose callers use: extensions on
// the value they format or colour. Each only forwards to the plain form.

fun String.colorChangeWithRate(): Color = colorChangeWithRate(this)

fun String.colorChange(): Color = colorChange(this)

fun String.formatRatio(): String = formatRatio(this)

fun String.formatSignRatio(): String = formatSignRatio(this)

fun String.formatSignPrice(): String = formatSignPrice(this)

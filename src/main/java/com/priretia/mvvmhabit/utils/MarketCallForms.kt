package com.priretia.mvvmhabit.utils

// The helpers of this package in the forms the spot-trading and market callers use: a property for
// the market-limit setting, get-functions for the p20 colour backgrounds, and the coin-amount
// format as an extension on the amount. Each only forwards to the plain form.

val coinMarketLimit: String?
    get() = getCoinMarketLimit()

fun getUpColor_p20_draw() = upColor_p20_draw

fun getDownColor_p20_draw() = downColor_p20_draw

fun String.assetAmountAllowZeroCoinFormat(coinName: String): String =
    com.priretia.mvvmhabit.utils.assetAmountAllowZeroCoinFormat(this, coinName)

package com.priretia.main.ext

// Plain (non-receiver) forms of the precision formatters, as the withdraw screens call them.

fun formatPrecision(value: String, defaultPrecision: Int = 4): String = value.formatPrecision(defaultPrecision)

fun getPrecision(value: String, defaultPrecision: Int = 0): Int = value.getPrecision(defaultPrecision)

fun formatCoinPingPrecision(value: String, coinName: String = "BTC/USDT"): String = value.formatCoinPingPrecision(coinName)

fun formatOtcPrecision(value: String): String = value.formatOtcPrecision()

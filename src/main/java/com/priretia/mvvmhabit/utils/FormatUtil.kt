/*
 * Top-level helpers that turn numeric strings into display text: masking account strings, cutting
 * values to a precision with RoundingMode.DOWN (never rounding up), grouping the integer part,
 * abbreviating with K/M/B, and building input-validation regexes. Most amount formatters share one
 * guard order: empty gives "--", "--" passes through, and text that isNum rejects comes back
 * unchanged. Numeric text is then truncated to a precision looked up in shared config lists by
 * coin or market, falling back to 4. The result goes to assetAmountFormat(value, isHide) for
 * grouping.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Thresholds for positiveNumberFormat's K, M and B suffixes.
 */
val K: BigDecimal = 1000.toBigDecimal()
val M: BigDecimal = 1000000.toBigDecimal()
val B: BigDecimal = 1000000000.toBigDecimal()

private val format= DecimalFormat().apply {
    decimalFormatSymbols = DecimalFormatSymbols(Locale.CHINA)
    isGroupingUsed = true
    groupingSize = 3
}

//账号格式化
fun hintAccount(txt: String): String {
    val length = txt.length
    var account = "****"
    // Seven characters or fewer are fully masked; longer input keeps the first three and last four,
    // e.g. "13812345678" -> "138****5678".
    if (txt.length > 7) {
        account = txt.substring(0, 3) + "****" + txt.substring(length - 4, length)
    }
    return account
}



//格式化交易对
fun formatMiddleTopicFromCoinMarket(coinMarket: String): String {
    // Text without "/" yields "" rather than a topic.
    if (!coinMarket.contains("/"))
        return ""
    val split = coinMarket.split("/").toTypedArray()
    var topic = ""
    // Only exactly two parts give a topic, e.g. "BTC/USDT" -> "btc-usdt"; "A/B/C" gives "".
    if (split.size == 2) {
        topic = "${split[0].lowercase(Locale.ROOT)}-${split[1].lowercase(Locale.ROOT)}"
    }
    return topic
}


fun priceDecimalPlacesFormat(price: String, defaultPrecision: Int? = null): String {
    // Truncates to defaultPrecision, or 4 when null, e.g. "1.23456" -> "1.2345"; toPlainString
    // keeps exponent notation out, and non-numbers give "".
    return if (isNum(price)) {
        val scaledPrice = BigDecimal(price).setScale(defaultPrecision ?: 4, RoundingMode.DOWN)
        scaledPrice.toPlainString()
    } else ""
}

//资产数量格式化
fun assetAmountFormat(value: String, isHide: Boolean = false): String {
    // The hide flag wins over every other check, so even empty input shows the mask.
    return if (isHide) {
        "*****"
    } else {
        if (value.isNullOrEmpty()) {
            return "--"
        }
        if (value == "--") {
            return value
        }
        if (!isNum(value)) {
            return value
        }
        // Only the integer part goes through the grouping number format, and the fraction is
        // appended untouched, so no digits are lost to the format's default fraction limit, e.g.
        // "1234567.891234" -> "1,234,567.891234" with comma grouping.
        val beforeDotAndAfterDot = value.split(".")
        val format = if (beforeDotAndAfterDot.size > 1) {
            val afterDot = beforeDotAndAfterDot[1]
            val beforeDot = beforeDotAndAfterDot[0]
            (if (beforeDot == "-0") "-0" else DecimalFormat.getNumberInstance().format(BigDecimal(beforeDot))) + "." + afterDot
        } else {
            DecimalFormat.getNumberInstance().format(BigDecimal(value))
        }
        format
    }
}

//资产价格格式化
fun assetPriceFormat(value: String, isHide: Boolean = false,defaultPrecision: Int? = 2): String {
    return if (isHide) {
        "*****"
    } else {
        if (value.isNullOrEmpty() ) {
            return "--"
        }
        if (value == "--") {
            return value
        }
        if (!isNum(value)) {
            return value
        }
        // A null precision falls back to 2, matching the default argument.
        val precision = defaultPrecision ?: 2
        val beforeDotAndAfterDot = value.split(".")
        val format = if (beforeDotAndAfterDot.size > 1) {
            val afterDot = beforeDotAndAfterDot[1].take(precision).padEnd(precision, '0')
            val beforeDot = beforeDotAndAfterDot[0]
            // The fraction is cut (not rounded) to the precision and padded with zeros: at 2
            // "12.3456" -> "12.34", "12.5" -> "12.50". The integer part is grouped on its own.
            val scaledPrice = BigDecimal(beforeDot).setScale(precision, RoundingMode.DOWN)
            (if (beforeDot == "-0") "-0" else DecimalFormat.getNumberInstance().format(scaledPrice)) + (if (precision > 0) ".$afterDot" else "")
        } else {
            val scaledPrice = BigDecimal(value).setScale(precision, RoundingMode.DOWN)
            // The number instance shows exactly the precision's fraction digits, so "12" at 2
            // shows as "12.00".
            DecimalFormat.getNumberInstance().apply { minimumFractionDigits = precision; maximumFractionDigits = precision }.format(scaledPrice)
        }
        format
    }
}

fun assetAmountUnitFormat(value: String, unit: String, isHide: Boolean = false): String {
    // Hiding masks the unit too, not just the number; otherwise the unit is prefixed, e.g. "$" and
    // "1234" -> "$1,234".
    return if (isHide){
        "*****"
    }else{
        "$unit${assetAmountFormat(value,isHide)}"
    }
}

fun assetAmountFormat(value: String, coinName: String): String {
    // Fixes isHide to false.
    return assetAmountFormat(value, coinName, false)
}

//按OTC币种配置的小数位数格式化资产数量
fun assetAmountFormat(value: String, coinName: String, isHide: Boolean = false): String {
    if (value.isNullOrEmpty()) {
        return "--"
    }
    if (value == "--") {
        return value
    }
    if (!isNum(value)) {
        return value
    }
    // Truncates to the OTC coin's decimal places and strips trailing zeros, e.g. "1.50000" at 4 ->
    // "1.5"; toPlainString turns the stripped "100" back from 1E+2 into "100".
    val scaledAmount = BigDecimal(value)
        .setScale(getOtcPositive(coinName), RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    return assetAmountFormat(scaledAmount, isHide)
}

fun assetAmountNumberFormat(value: String, coinName: String, isHide: Boolean = false): String {
    if (value.isNullOrEmpty()) {
        return "--"
    }
    if (value == "--") {
        return value
    }
    if (!isNum(value)) {
        return value
    }
    // Precision is the coin's amountPrecision from coinsMap, or 4. Trailing zeros are kept, so
    // "1.5" -> "1.5000".
    val decimalPlaces = coinsMap[coinName]?.amountPrecision?:4
    val scaledAmount = BigDecimal(value)
        .setScale(decimalPlaces, RoundingMode.DOWN).toPlainString()
    return assetAmountFormat(scaledAmount, isHide)
}

fun assetAmountAllowZeroCoinFormat(value: String, coinName: String): String {
    if (value.isNullOrEmpty()) {
        return "--"
    }
    if (value == "--") {
        return value
    }
    if (!isNum(value)) {
        return value
    }
    // The ticker is matched by coinMarket against the coin name, and its pricePrecision is used,
    // or 4 when the list is null or nothing matches.
    val decimalPlaces = coinTickers?.find { it.coinMarket == coinName }?.pricePrecision ?: 4
    Log.d("FormatPrice","assetAmountAllowZeroCoinFormat decimalPlaces: ${decimalPlaces}")
    val scaledAmount = BigDecimal(value)
        .setScale(decimalPlaces, RoundingMode.DOWN).toPlainString()
    return assetAmountFormat(scaledAmount, false)
}

fun assetAmountAllowZeroFutureFormat(value: String, coinMarket: String): String {
    if (value.isNullOrEmpty()) {
        return "--"
    }
    if (value == "--") {
        return value
    }
    if (!isNum(value)) {
        return value
    }
    // Same as the coin variant, but the precision comes from contractTickers.
    val decimalPlaces = contractTickers?.find { it.coinMarket == coinMarket }?.pricePrecision ?: 4
    val scaledAmount = BigDecimal(value)
        .setScale(decimalPlaces, RoundingMode.DOWN).toPlainString()
    return assetAmountFormat(scaledAmount, false)
}

fun getOtcPositive(coinName: String): Int {
    // The first config with a matching coin name is used; a null list or no match gives 4 places.
    val config = configOtcCoinInfo?.firstOrNull {
        it.coinName == coinName
    }
    return config?.decimalPlaces ?: 4
}

//正数格式化 默认保留原有小数位数 超过1000变成K 超过100W变成M 超过10亿变成B
fun positiveNumberFormat(value: String, defaultPrecision: Int? = null): String {
    if (value.isNullOrEmpty()) {
        return "--"
    }
    if (value == "--") {
        return value
    }
    if (!isNum(value)) {
        return value
    }

    // With no precision given, the input's own fraction length is kept, e.g. "1234.56" -> 2 and
    // "1234" -> 0.
    val tempDecimalPlaces = defaultPrecision ?: run {
        val decimal = value.split(".")
        if (decimal.size == 2) decimal[1].length else 0
    }
    val scaledAmount = BigDecimal(value).setScale(tempDecimalPlaces, RoundingMode.DOWN)

    // Each abbreviation divides down to two places, e.g. "1234567.8" -> "1.23M" and "1500" ->
    // "1.50K". Negative values and values under 1000 fall through to the plain branch.
    return when {
        scaledAmount >= K && scaledAmount < M -> {
            "${scaledAmount.divide(K, 2, RoundingMode.DOWN).toPlainString()}K"
        }
        scaledAmount >= M && scaledAmount < B -> {
            "${scaledAmount.divide(M, 2, RoundingMode.DOWN).toPlainString()}M"
        }
        scaledAmount >= B -> {
            "${scaledAmount.divide(B, 2, RoundingMode.DOWN).toPlainString()}B"
        }
        else -> {
            BigDecimal(value).setScale(tempDecimalPlaces,RoundingMode.DOWN).toPlainString()
        }
    }

}

/**
 * Accepts anything BigDecimal's string constructor parses, including signed and exponent forms
 * such as "1E3".
 */
fun isNum(value: String): Boolean {
    return try {
        BigDecimal(value)
        true
    } catch (e: Exception) {
        false
    }
}

//rgb(r, g, b) 转为 #rrggbb
fun colorHexFormat(txt: String): String {
    // Reads the text between the first "(" and the first ")", splits it on commas and parses the
    // first three values, e.g. "rgb(255, 0, 128)" -> "#ff0080". A missing bracket or a non-integer
    // part throws.
    val rgb = txt.substring(txt.indexOf('(') + 1, txt.indexOf(')')).split(',').map { it.trim().toInt() }
    return java.lang.String.format("#%02x%02x%02x", rgb[0], rgb[1], rgb[2])
}

fun integerAndDecimalPattern(precision: Int): String {
    // Digits, then at most one dot and up to precision fraction digits: at 2, "12.34" and "12."
    // match, but ".5" and "-1" do not.
    return "^[0-9]+\\.{0,1}[0-9]{0," + precision + "}\$"
}

fun integerAndDecimalPatternOne(precision: Int): String {
    // The integer part may be empty and a leading minus is allowed, so "", "-" and "-.5" all
    // match.
    return "^-?\\d*\\.?\\d{0," + precision + "}\$"
}

fun integerAndDecimalAndPercentPattern(precision: Int): String {
    // Either a plain decimal as above or a whole percent from 0% to 100%, e.g. "45%". "100.5%" and
    // "101%" fail.
    return "(^[0-9]+\\.{0,1}[0-9]{0," + precision + "}\$)|(^(100|[1-9]?[0-9])%\$)"
}

fun integerAndPercentPattern(): String {
    // The digit branch allows an empty string.
    return "^[0-9]*\$|(^(100|[1-9]?[0-9])%\$)"
}

fun percentPattern(): String {
    return "^(100|[1-9]?[0-9])%\$"
}

fun integerPattern(): String {
    // Matches the empty string as well as digit runs.
    return "^[0-9]*\$"
}

fun String.toBigDecimalSafe(): BigDecimal {
    return try {
        // Unparseable text becomes 0. Stripping drops scale, e.g. "1.500" -> 1.5, so equality
        // checks ignore trailing zeros.
        BigDecimal(this).stripTrailingZeros()
    } catch (e: Exception) {
        BigDecimal(0)
    }
}

fun String.toBigDecimalSafeNoStripZeros(): BigDecimal {
    return try {
        // Keeps the parsed scale, e.g. "1.500" stays at scale 3.
        BigDecimal(this)
    } catch (e: Exception) {
        BigDecimal(0)
    }
}

/** The receiver form callers use: `value.assetAmountFormat()`. */
@JvmName("assetAmountFormatOf")
fun String.assetAmountFormat(isHide: Boolean = false): String = assetAmountFormat(this, isHide)

/** The receiver form with the coin name: `value.assetAmountFormat(coinName)`. */
@JvmName("assetAmountFormatOfCoin")
fun String.assetAmountFormat(coinName: String): String = assetAmountFormat(this, coinName)

/** The receiver form callers use: `payColor.colorHexFormat()`. */
@JvmName("colorHexFormatOf")
fun String.colorHexFormat(): String = colorHexFormat(this)

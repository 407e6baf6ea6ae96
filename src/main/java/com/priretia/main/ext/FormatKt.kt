/*
 * Formats numeric strings, doubles and BigDecimals into display text, mostly truncating toward
 * zero to a given number of decimal places. Some helpers build a DecimalFormat pattern from '0',
 * '#' or thousands groups with US symbols, so the decimal point stays a period whatever the device
 * locale. Others use BigDecimal.setScale with DOWN. Coin precision comes from the shared coinsMap,
 * with a fallback of 4 places. Two helpers turn epoch milliseconds into date and time text.
 */
package com.priretia.main.ext

import com.priretia.mvvmhabit.utils.coinsMap
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 手续费 精度处理
 */
fun String.formatOtcPrecision(): String {
    // Truncates to 2 places, so "1.239" gives "1.23".
    return decimalPlacesFormat(this, 2)
}

/**
 * 初步处理 数量 精度
 * @param defaultPrecision
 */
fun String.formatPrecision(defaultPrecision: Int = 4): String {
    // The scale also pads, e.g. "1.5" with 4 gives "1.5000"; text that isNum rejects is returned
    // as is.
    return if (isNum(this)) toBigDecimal().setScale(defaultPrecision,RoundingMode.DOWN).toPlainString() else this
}
/**
 * 精度获取
 * @param defaultPrecision
 */
fun String.getPrecision(defaultPrecision: Int = 0): Int {
    var precision = defaultPrecision
    // Counts the characters after the first '.', so "12.345" gives 3 and "12." gives 0; with no
    // '.', the default is returned.
    indexOf(".").let { index ->
        if (index == -1) return precision
        return length - (index + 1)
    }
}
/**
 * coin amount price 精度处理
 */
fun String.formatCoinPrecision(coinName: String = "BTC/USDT"): String {
    val coinEntity = coinsMap[coinName]
    // When the lookup finds nothing, 4 places are used.
    return decimalPlacesFormat(this, coinEntity?.amountPrecision ?: 4)
}

/**
 * 模块 coin amount price 精度处理 usdt = 2
 */
fun String.formatCoinPingPrecision(coinName: String = "BTC/USDT"): String {
    // The bare name USDT gets 2 places. A name already ending in /USDT, in any case, is looked up
    // exactly as given. Any other name, such as "eth", is upper-cased into "ETH/USDT" first.
    // Misses fall back to 4.
    val defaultPrecision: Int = if ("USDT".equals(coinName, true)) {
        2
    }else if (coinName.endsWith("/USDT", true)) {
        val coinEntity = coinsMap[coinName]
        coinEntity?.amountPrecision ?: 4
    } else {
        val coinKey = "${coinName}/USDT".uppercase(Locale.ROOT)
        val coinEntity = coinsMap[coinKey]
        coinEntity?.amountPrecision ?: 4
    }
    return decimalPlacesFormat(this, defaultPrecision)
}

/**
 * 得到显示文本
 */
fun String.toHideText(isHide: Boolean = false) = if (isHide) "*****" else this

/**
 * Non-numeric text and zero give "0"; otherwise the value is truncated and padded to max places,
 * e.g. "3.14159" with 2 gives "3.14". With max ≤ 0 the text goes through toLong, which accepts
 * only whole-number text.
 */
fun String.limitFmtStr(max: Int): String {
    return if (max > 0) {
        if (this.toDoubleOrNull() == null) "0" else if (this.toDoubleOrNull() == 0.00) "0" else toBigDecimal().setScale(
            max,
            BigDecimal.ROUND_DOWN
        ).toPlainString()
    } else toLong().toString()
}

fun String.limitFmtNoZero(max: Int): String {
    // Builds a pattern such as "0.###" for max 3, so trailing zeros drop and at least one integer
    // digit stays.
    val sb = StringBuilder("0")
    if (max > 0) {
        sb.append(".")
        for (i in 1..max) {
            sb.append("#")
        }
    }
    return USDecimalFormat(sb.toString(), RoundingMode.DOWN).run {
        try {
            // The text is parsed as a BigDecimal first, and any exception, such as for non-numeric
            // text, yields "".
            format(BigDecimal(this@limitFmtNoZero))
        } catch (e: Exception) {
            ""
        }
    }
}

/**
 * Same truncation as String.limitFmtStr but returns a Double; with max ≤ 0 the value is converted
 * without truncation.
 */
fun String.limitFmtDouble(max: Int): Double {
    return if (max > 0) {
        if (this.toDoubleOrNull() == null) 0.0 else if (this.toDoubleOrNull() == 0.00) 0.0 else toBigDecimal().setScale(
            max,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    } else toBigDecimal().toDouble()
}


fun Double.bigFmt(max: Int): String {
    return if (max > 0) {
        // Zero gives a fixed eight-place "0.00000000" whatever max is; otherwise 1.23456 with max
        // 2 gives "1.23".
        if (this == 0.00) "0.00000000" else toBigDecimal().setScale(max, BigDecimal.ROUND_DOWN)
            .toPlainString()
    } else toLong().toString()
}

fun Double.limitFmt(max: Int, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    return if (max > 0) {
        // The pattern "0." plus max zeros pads to exactly max places, e.g. 2.5 with max 3 gives
        // "2.500"; zero is special-cased to plain "0".
        if (this == 0.00) "0" else StringBuilder("0.").apply {
            for (i in 1..max) {
                append("0")
            }
        }.run {
            DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
                this.roundingMode = roundingMode
            }.format(this@limitFmt)
        }
    } else toLong().toString()
}

fun Double.limitFmtWithZero(max: Int): String {
    // The '.' is added only on the first pass, so the pattern is "0" for max ≤ 0 and "0.00" for
    // max 2; unlike limitFmt, zero gives "0.00" here.
    return StringBuilder("0").apply {
        for (i in 1..max) {
            if (i == 1)
                if (!this.contains("."))
                    append(".")
            append("0")
        }
    }.run {
        DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = RoundingMode.DOWN
        }.format(this@limitFmtWithZero)
    }
}

/**
 * 去掉 0結尾
 */
fun Double.limitFmtNoZero(max: Int): String {
    // '#' digits are optional, so 1.5 with max 3 gives "1.5" and 2.0 gives "2".
    return StringBuilder("0").apply {
        for (i in 1..max) {
            if (i == 1)
                if (!this.contains("."))
                    append(".")
            append("#")
        }
    }.run {
        DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = RoundingMode.DOWN
        }.format(this@limitFmtNoZero)
    }
}
fun BigDecimal.limitFmtNoZero(max: Int): String {
    // Same '#' pattern as the Double overload; the BigDecimal is formatted directly.
    return StringBuilder("0").apply {
        for (i in 1..max) {
            if (i == 1)
                if (!this.contains("."))
                    append(".")
            append("#")
        }
    }.run {
        DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = RoundingMode.DOWN
        }.format(this@limitFmtNoZero)
    }
}

fun String.limitFmtWithZero(max: Int): String {
    // Padded like the Double overload, e.g. "1.2" with max 3 gives "1.200"; only
    // NumberFormatException is caught, so "abc" gives "".
    return StringBuilder("0").apply {
        for (i in 1..max) {
            if (i == 1)
                if (!this.contains("."))
                    append(".")
            append("0")
        }
    }.run {
        DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = RoundingMode.DOWN
        }.run {
            try {
                format(BigDecimal(this@limitFmtWithZero))
            } catch (e: NumberFormatException) {
                ""
            }
        }
    }
}


fun Double.limitFmtWithThousands(max: Int, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    // Groups thousands with commas and pads to max decimals, e.g. 1234567.891 with max 2 gives
    // "1,234,567.89".
    return StringBuilder("#,##0.").apply {
        for (i in 1..max) {
            append("0")
        }
    }.run {
        DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = roundingMode
        }.format(this@limitFmtWithThousands)
    }
}
fun Double.limitFmtWithThousands(): String {
    // Keeps at most one truncated decimal, so 1234.56 gives "1,234.5" and 1000.0 gives "1,000".
    return "#,##0.#".run {
        DecimalFormat(this, DecimalFormatSymbols(Locale.US)).apply {
            this.roundingMode = RoundingMode.DOWN
        }.format(this@limitFmtWithThousands)
    }
}

fun Long.fmtDateHourMinutes(): String {
    // Reads the Long as epoch milliseconds and formats in the default time zone, with a new
    // formatter each call.
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(this))
}

fun Long.fmtMinutesSecond(): String {
    // HH is the 24-hour clock.
    return SimpleDateFormat("HH:mm:ss").format(Date(this))
}

fun limitFmtStr(max: Int, value: String): String {
    return if (max > 0) {
        // Unlike the String extension of the same name, max ≤ 0 returns the text untouched, and
        // "0" for non-numeric or zero input applies only when max > 0.
        if (value.toDoubleOrNull() == null) "0" else if (value.toDoubleOrNull() == 0.00) "0" else value.toBigDecimal()
            .setScale(max, BigDecimal.ROUND_DOWN).toPlainString()
    } else value
}

fun limitFmt(max: Int, value: Double): String {
    return getLimitFmt(max, value, RoundingMode.DOWN)
}

private fun getLimitFmt(max: Int, value: Double, roundingMode: RoundingMode): String {
    // Zero gives "0", max ≤ 0 truncates to a whole number via toLong, and any other value is
    // padded to max places.
    return if (max > 0) {
        when {
            value == 0.0 -> "0"
            else -> {
                StringBuilder("0.").apply {
                    for (i in 1..max) {
                        append("0")
                    }
                }.run {
                    DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
                        this.roundingMode = roundingMode
                    }.format(value)
                }
            }
        }
    } else value.toLong().toString()
}

fun limitPercent(max: Int, value: Double): String {
    val result = limitFmt(max, value)
    // "+" is prefixed only for positive results, so 0.1234 with max 2 gives "+0.12%", while 0.004
    // truncates to "0.00%" with no sign.
    return if (result.toDouble() > 0) "+$result%" else "$result%"
}

fun limitPercent(max: Int, value: String): String {
    // Strips "%" and expands text holding an upper-case E through BigDecimal, e.g. "1.5E-3%"
    // becomes "0.0015", before converting to Double.
    return limitPercent(max, value.replace("%", "").let {
        if (it.contains("E")) {
            BigDecimal(it).toPlainString()
        } else it
    }.toDouble())
}

fun limitFmtNoZero(max: Int, value: Double): String {
    return (if (max > 0) {
        when {
            value.equals(0) -> "0"
            else -> {
                StringBuilder("0.").run {
                    for (i in 1..max) {
                        append("0")
                    }
                    this
                }.run {
                    DecimalFormat(toString(), DecimalFormatSymbols(Locale.US)).apply {
                        roundingMode = RoundingMode.DOWN
                    }.format(value)
                }
            }
        }
    } else value.toLong().toString())
        .let { if (it.indexOf(".") > 0) it.replace("0+?$".toRegex(), "").replace("[.]$".toRegex(), "") else it }
}


fun limitFmtAmount(mAmount: Double): String {
    // Below 10 shows 3 places and below 1000 one place; larger values are divided by 1000 with a
    // "k" suffix, e.g. 12345.0 gives "12.3k".
    return if (mAmount < 10)
        limitFmt(3, mAmount)
    else if (mAmount < 1000)
        limitFmt(1, mAmount)
    else limitFmt(1, mAmount / 1000) + "k"
}

fun checkNum(str: String, limit: Int): String {
    if (str.isNotEmpty()) {
        str.split('.').run {
            // Only text whose fractional part is longer than limit is reformatted, e.g. "1.23456"
            // with limit 2 gives "1.23"; other text comes back unchanged.
            return if (isNotEmpty() && size > 1 && this[1].length > limit) {
                limitFmt(limit, str.toDouble())
            } else
                str
        }
    } else
        return str
}

//算出落标的百分比
fun fmtPercentage(v1: Double, v2: Double): String {
    // A zero divisor gives "0%" without dividing; otherwise 1 and 3 give "33.33%".
    if (v2 == 0.00) return "0%"
    return limitFmtNoZero(2, (v1 / v2) * 100) + "%"
}

/**
 * 大数字量的小数精度处理（之后缺省精度为4 round down）
 * @param price String
 * @param defaultPrecision Int
 * @return String
 */
fun decimalPlacesFormat(
    price: String,
    defaultPrecision: Int = 4
): String {
    // Pads or truncates to exactly defaultPrecision places, e.g. "0.123456" gives "0.1234"; text
    // that isNum rejects is returned unchanged.
    return if (isNum(price)) price.toBigDecimal()
        .setScale(defaultPrecision, RoundingMode.DOWN).toPlainString() else price
}

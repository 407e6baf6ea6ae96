/*
 * Converts between date strings and epoch timestamps in the device's default time zone. Most
 * helpers work in seconds; dateFormat2 takes milliseconds.
 */
package com.priretia.mvvmhabit.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

val HourMinuteSecondFormat = SimpleDateFormat("MM/dd HH:mm:ss")


fun strDate2Timestamp(strDate: String?, pattern: String = "yy年MM月dd日"): Long {
    // Empty input gives 0. Null passes this check, makes parse throw, and also ends as 0, as does
    // text that does not match pattern.
    if (strDate?.isEmpty() == true) {
        return 0L
    }
    try {
        Log.d("TradingRecord", "pattern: $pattern")
        val mSimpleDateFormat = SimpleDateFormat(pattern)
        Log.d("TradingRecord", "strDate2Timestamp" + mSimpleDateFormat.parse(strDate).time / 1000)
        return mSimpleDateFormat.parse(strDate).time / 1000
    } catch (e: Exception) {
        e.printStackTrace()
        return 0L
    }
}


fun dateFormat(timestamp: Long, pattern: String = "yyyy-MM-dd"): String {
    val formatString = pattern
    @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat(formatString)
    // The input is in seconds and is scaled to milliseconds here.
    return formatter.format(Date(timestamp * 1000L))
}

fun dateFormat2(timestamp: Long, pattern: String = "yyyy-MM-dd"): String {
    val formatString = pattern
    @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat(formatString)
    return formatter.format(Date(timestamp))
}


fun currentDayFirstTime(day: Int? = null): Long {
    val instance = Calendar.getInstance()
    instance[Calendar.SECOND] = 0
    instance[Calendar.MINUTE] = 0
    instance[Calendar.HOUR_OF_DAY] = 0
    instance[Calendar.MILLISECOND] = 0
    if (day != null) {
        // day counts today as 1: day 1 keeps today's midnight, day 7 moves back six days, and day
        // 0 moves forward to tomorrow.
        instance.add(Calendar.DATE, -(day - 1))
    }
    return instance.timeInMillis / 1000
}

fun currentDayLastTime(): Long {
    val instance = Calendar.getInstance()
    instance[Calendar.SECOND] = 59
    instance[Calendar.MINUTE] = 59
    instance[Calendar.HOUR_OF_DAY] = 23
    instance[Calendar.MILLISECOND] = 999
    // Dividing by 1000 drops the 999 ms, so the result is the last whole second of today.
    return instance.timeInMillis / 1000
}

/** The receiver form callers use: `timestamp.dateFormat(pattern)`. */
@JvmName("dateFormatOf")
fun Long.dateFormat(pattern: String = "yyyy-MM-dd"): String = dateFormat(this, pattern)

/*
 * Limits a DatePicker's range so a start date never passes the chosen end and an end date never
 * precedes the chosen start. Times arrive in seconds and are scaled to milliseconds.
 */
package com.priretia.main.units

import android.widget.DatePicker
import com.priretia.mvvmhabit.utils.strDate2Timestamp
import java.util.Date

/**
 * Fixed lower bound for both pickers, in milliseconds.
 */
private val startLimit = strDate2Timestamp("2022-1-1", "yyyy-MM-dd") * 1000L

fun setDatePickerDate(datePicker: DatePicker, isStart: Boolean, startTime: Long?, endTime: Long?) {
    if (isStart) {
        datePicker.maxDate = endTime?.let { it * 1000L } ?: Date().time
        datePicker.minDate = startLimit
    } else {
        datePicker.maxDate = Date().time
        datePicker.minDate = startTime?.let { it * 1000L } ?: startLimit
    }
}

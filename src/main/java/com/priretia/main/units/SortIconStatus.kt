package com.priretia.main.units

import android.widget.TextView
import com.priretia.main.R

// The sort state of a market-list column header, kept on the header view itself:
// 10 default, 20 ascending, 30 descending (a header never sorted is in the default state).

fun TextView.getSortIconStatus(): Int = getTag(R.id.sort_icon_status) as? Int ?: 10

fun TextView.setSortIconStatus(status: Int) = setTag(R.id.sort_icon_status, status)

@JvmName("sortIconStatusOf")
fun getSortIconStatus(view: TextView): Int = view.getSortIconStatus()

@JvmName("putSortIconStatus")
fun setSortIconStatus(view: TextView, status: Int) = view.setSortIconStatus(status)

fun TextView.textBgChangeByRange(range: Double) = textBgChangeByRange(this, range)

/*
 * Date range choices pairing an int code with a span in milliseconds; the L suffix keeps 30 ×
 * 86400000 from overflowing Int.
 */
package com.galvavex.common.ui.compose

enum class DateType(val type: Int, val millis: Long) {
    //最后一天
    LastDay(0, 86400000),

    //最后一周
    LastWeek(1, 604800000),

    //最后一个月
    LastMonth(2, 30 * 86400000L),

    //最后三个月
    LastThreeMonth(3, 90 * 86400000L),

    Reset(-1,0L),
}

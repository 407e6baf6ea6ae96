package com.priretia.main.data.local

/**
 * Time span of one K-line candle; the name is the "dimension" sent to the server.
 */
enum class KLineTimeScope {
    none,
    time_share,
    one_minute,
    five_minute,
    fifteen_minute,
    thirty_minute,
    one_hour,
    four_hour,
    one_day,
    one_week,
    one_month
}

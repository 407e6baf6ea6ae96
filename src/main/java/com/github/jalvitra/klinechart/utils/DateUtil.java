package com.github.jalvitra.klinechart.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats of the chart and the order lists. SimpleDateFormat is not thread safe, so
 * these are meant for the UI thread.
 */
public class DateUtil {

    /** Full date and time, as order and trade records show it. */
    public static SimpleDateFormat coinPageDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /** Month, day and time of a candle, as the chart's time axis shows it. */
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
}

package com.github.jalvitra.klinechart.base;

import java.util.Date;

/**
 * Turns a candle's open time into the text drawn under the chart.
 */
public interface IDateTimeFormatter {

    String format(Date date);
}

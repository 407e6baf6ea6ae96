package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IDateTimeFormatter;
import com.github.jalvitra.klinechart.utils.DateUtil;

import java.util.Date;

/**
 * Time-axis formatter: month, day, hour and minute of the candle, e.g. "03-18 14:05".
 */
public class DateFormatter implements IDateTimeFormatter {

    @Override
    public String format(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtil.shortTimeFormat.format(date);
    }
}

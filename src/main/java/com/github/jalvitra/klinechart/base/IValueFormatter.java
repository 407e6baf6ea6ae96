package com.github.jalvitra.klinechart.base;

/**
 * Turns a chart value (price, volume, indicator) into the text drawn on the chart.
 */
public interface IValueFormatter {

    String format(double value);
}

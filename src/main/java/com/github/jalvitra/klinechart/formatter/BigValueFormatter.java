/*
 * Formats a number to two decimals in the default locale; from 10000 upward it divides by the
 * largest of 1000, 1000000 or 1000000000 that the value exceeds and appends K, M or B.
 */
package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.util.Locale;

public class BigValueFormatter implements IValueFormatter {

    private int[] values = {1000, 1000_000, 1000_000_000};
    private String[] units = {"K", "M", "B"};

    @Override
    public String format(double value) {
        if (value < 10000) { //不足万，保留两位小数
            return String.format(Locale.getDefault(), "%.2f", value);
        } else {
            String unit = "";
            // Scanning from the largest divisor picks the biggest unit: 2500000 exceeds 1000000
            // but not 1000000000, giving "2.50M".
            for (int i = values.length - 1; i >= 0 ; i--) {
                if (value > values[i]) {
                    value /= (double) values[i];
                    unit = units[i];
                    break;
                }
            }
            return String.format(Locale.getDefault(), "%.2f", value) + unit;
        }
    }
}

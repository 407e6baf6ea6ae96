/*
 * Turns numbers into display strings: signed percentages, and amounts shortened with K or M.
 */
package com.github.jalvitra.klinechart.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @Description :   数据格式化工具类
 */

public class DataFormatHelper {

    /**
     * 字符串转百分比形式
     * @param decimalStr 浮点型数据字符串
     * @return
     */
    public static String formatToPercent(String decimalStr) {
        try {
            return formatToPercent(new BigDecimal(decimalStr));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "-%";
    }

    public static String formatToPercent(BigDecimal decimal) {

        // Scales by 100 and rounds half up to two places; zero and positive inputs get a leading
        // plus, so 0.0123 gives "+1.23%".
        String percent = decimal.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
        if ((decimal.compareTo(new BigDecimal(0))) >= 0) {
            percent = "+" + percent;
        }
        return percent;
    }

    public static String formatKM(double value) {
        String result;
        // Above 1000000 the count of millions is rounded to a whole number; above 10000 the
        // thousands keep one decimal, so 25600 gives "25.6K"; smaller values print as the raw
        // double.
        if (value > 1000000) {
            result = Math.round(value / 1000000) + "M";
        } else if (value > 10000) {
            result = BigDecimalUtils.round((value / 1000), 1) + "K";
        } else {
            result = value + "";
        }
        return result;
    }

    public static String formatKM2(double value) {
        String result;
        // Uses lower thresholds and more decimals than formatKM; values up to 1000 are truncated
        // toward zero, so 999.9 gives "999".
        if (value > 1000000) {
            result = BigDecimalUtils.round((value / 1000000), 2) + "M";
        } else if (value > 1000) {
            result = BigDecimalUtils.round((value / 1000), 3)  + "K";
        } else {
            result = new BigDecimal(value).setScale(0, RoundingMode.DOWN).toPlainString();
        }
        return result;
    }

}

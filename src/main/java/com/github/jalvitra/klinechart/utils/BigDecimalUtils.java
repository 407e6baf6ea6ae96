package com.github.jalvitra.klinechart.utils;

import java.math.BigDecimal;

/**
 * @Description :   使用BigDecimal类型操作加减乘除运算
 */

public class BigDecimalUtils {

    //除法精确运算 小数点后的最大位数
    private static final int DEFAULT_DIV_SCALE = 5;

    /**
     * 加法
     *
     * @param a
     * @param b
     * @return
     */
    public static double add(double a,double b){
        // new BigDecimal(double) keeps each input's exact binary value, so only the final result
        // is rounded back to double.
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        return resultA.add(resultB).doubleValue();
    }

    /**
     * 加法
     *
     * @param a
     * @param b
     * @return
     */
    public static String add(String a, String b) {
        // Both strings must parse as decimals or NumberFormatException propagates; nothing is
        // caught here.
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        return resultA.add(resultB).toString();
    }

    /**
     * 减法
     *
     * @param a
     * @param b
     * @return
     */
    public static double subtract(double a,double b){
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        return resultA.subtract(resultB).doubleValue();
    }


    /**
     * 减法
     *
     * @param a
     * @param b
     * @return
     */
    public static String substract(String a, String b) {
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        return resultA.subtract(resultB).toString();
    }

    /**
     * 乘法
     *
     * @param a
     * @param b
     * @return
     */
    public static double multiply(double a,double b){
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        return resultA.multiply(resultB).doubleValue();
    }

    /**
     * 乘法
     *
     * @param a
     * @param b
     * @return
     */
    public static String multiply(String a, String b) {
        BigDecimal resultA = new BigDecimal(a);
        BigDecimal resultB = new BigDecimal(b);
        // Result scale is the sum of the input scales: "1.5" times "2.00" gives "3.000", and
        // "0.001" times "0.0001" gives "1E-7".
        return resultA.multiply(resultB).toString();
    }

    /**
     * 除法  舍入模式为ROUND_HALF_UP 的四舍五入。
     * @param a 被除数
     * @param b 除数
     * @return
     */
    public static double divide(double a,double b) {
        // Five decimals, half up: 1 divided by 3 gives 0.33333.
        return divide(a, b, DEFAULT_DIV_SCALE);
    }

    /**
     * 除法  提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，舍入模式为ROUND_HALF_UP 的四舍五入。
     *
     * @param a     被除数
     * @param b     除数
     * @param scale 小数点后保留几位
     * @return
     */
    public static double divide(double a,double b, int scale) {
        return divide(a, b, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除法  提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，按roundingMode舍入。
     *
     * @param a     被除数
     * @param b     除数
     * @param scale 小数点后保留几位
     * @param roundingMode 舍入模式  如BigDecimal.ROUND_HALF_EVEN 银行家舍入
     * @return
     */
    public static double divide(double a,double b, int scale, int roundingMode) {
        // Checked before dividing; a zero divisor then makes BigDecimal throw ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString reads 0.1 as the decimal 0.1 rather than its binary expansion; NaN or
        // infinity cannot be parsed and throw NumberFormatException.
        BigDecimal bigDecimalA = new BigDecimal(Double.toString(a));
        BigDecimal bigDecimalB = new BigDecimal(Double.toString(b));
        return bigDecimalA.divide(bigDecimalB, scale, roundingMode).doubleValue();
    }

    /**
     * 除法  舍入模式为ROUND_HALF_UP 的四舍五入。
     * @param a 被除数
     * @param b 除数
     * @return
     */
    public static String divide(String a, String b) {
        return divide(a, b, DEFAULT_DIV_SCALE);
    }

    /**
     * 除法  提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，舍入模式为ROUND_HALF_UP 的四舍五入。
     *
     * @param a     被除数
     * @param b     除数
     * @param scale 小数点后保留几位
     * @return
     */
    public static String divide(String a, String b, int scale) {
        return divide(a, b, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除法  提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，按roundingMode舍入。
     *
     * @param a     被除数
     * @param b     除数
     * @param scale 小数点后保留几位
     * @param roundingMode 舍入模式  如BigDecimal.ROUND_HALF_EVEN 银行家舍入
     * @return
     */
    public static String divide(String a, String b, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal bigDecimalA = new BigDecimal(a);
        BigDecimal bigDecimalB = new BigDecimal(b);
        // Trailing zeros are kept up to the scale: "1" over "4" returns "0.25000".
        return bigDecimalA.divide(bigDecimalB, scale, roundingMode).toString();
    }

    /**
     * @param f
     * @param scale 保留小数位数
     * @return
     * @Description :   舍入模式为ROUND_HALF_UP 的四舍五入。浮点数字保留小数点后多少位方法
     */

    public static double round(double f, int scale) {
        return round(f, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal roundToBigDecimal(double f, int scale) {
        // Concatenation goes through Double.toString, matching the double round path.
        return new BigDecimal("" + round("" + f, scale, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * @param f
     * @param scale 保留小数位数
     * @return
     * @Description :    舍入模式roundingMode 浮点数字保留小数点后多少位方法
     */

    public static double round(double f, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Parsing the decimal string makes half up behave as written: 2.345 to two places gives
        // 2.35.
        BigDecimal b = new BigDecimal(Double.toString(f));
        return b.setScale(scale, roundingMode).doubleValue();
    }

    /**
     * @param a
     * @param scale 保留小数位数
     * @return
     * @Description :   舍入模式为ROUND_HALF_UP 的四舍五入。浮点数字保留小数点后多少位方法
     */

    public static String round(String a, int scale) {
        return round(a, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal roundToBigDecimal(String a, int scale) {
        // If round returns "" for unparseable input, this constructor throws
        // NumberFormatException.
        return new BigDecimal(round(a, scale, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * @param a
     * @param scale 保留小数位数
     * @return
     * @Description :    舍入模式roundingMode 浮点数字保留小数点后多少位方法
     */

    public static String round(String a, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // The scale check sits outside the try, so a negative scale still throws while a bad
        // number only yields an empty string.
        try {
            BigDecimal b = new BigDecimal(a);
            return b.setScale(scale, roundingMode).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

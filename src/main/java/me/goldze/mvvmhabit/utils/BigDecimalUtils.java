/*
 * Adds, subtracts, multiplies and divides numbers given as strings using BigDecimal, and returns
 * plain strings without exponent notation.
 */
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact arithmetic on decimal strings; a null or non-numeric operand counts as 0. */
public final class BigDecimalUtils {
    private BigDecimalUtils() {
    }

    private static BigDecimal of(String s) {
        if (TextUtils.isEmpty(s)) return BigDecimal.ZERO;
        try {
            // Trims first so that " 1.5 " parses; text such as "abc" falls through to the catch
            // and becomes 0.
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static boolean isZeroOrNull(String s) {
        return of(s).signum() == 0;
    }

    public static String add(String a, String b) {
        return of(a).add(of(b)).toPlainString();
    }

    public static String substract(String a, String b) {
        return of(a).subtract(of(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return of(a).multiply(of(b)).toPlainString();
    }

    /** a / b rounded half-up to scale decimals; "0" when b is zero. */
    public static String divide(String a, String b, int scale) {
        BigDecimal d = of(b);
        // A zero divisor still returns the requested scale, so a scale of 2 gives "0.00".
        if (d.signum() == 0) return BigDecimal.ZERO.setScale(scale).toPlainString();
        // divide("2", "3", 2) gives 0.666…, which rounds half-up to "0.67".
        return of(a).divide(d, scale, RoundingMode.HALF_UP).toPlainString();
    }
}

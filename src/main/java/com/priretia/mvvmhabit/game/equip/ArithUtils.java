package com.priretia.mvvmhabit.game.equip;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact decimal arithmetic on doubles (through their decimal strings), for price steps. */
public final class ArithUtils {
    private ArithUtils() {}

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /** v1 / v2, rounded half-up to scale decimals. */
    public static double div(double v1, Number v2, int scale) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).doubleValue();
    }
}

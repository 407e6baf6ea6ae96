package com.github.jalvitra.klinechart.draw;

/**
 * Overlay drawn over the candles of the main chart: moving averages, Bollinger bands, or none.
 */
public enum MainMapStatus {
    MA, BOLL, NONE
}

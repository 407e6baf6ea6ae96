package com.github.jalvitra.klinechart.draw;

/**
 * Indicator of the sub-chart under the volume bars. The ordinal is the index passed to
 * KLineChartView.setChildDraw: MACD 0, KDJ 1, RSI 2, WR 3.
 */
public enum ChildMapStatus {
    MACD, KDJ, RSI, WR
}

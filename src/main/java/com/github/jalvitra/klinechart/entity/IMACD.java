/*
 * Supplies the dif, dea and macd values for one chart point.
 */
package com.github.jalvitra.klinechart.entity;

/**
 * MACD数据单元
 */

public interface IMACD {

    double getDif();

    /**
     * dea，也叫signal
     * @return
     */
    double getDea();

    double getMacd();
}

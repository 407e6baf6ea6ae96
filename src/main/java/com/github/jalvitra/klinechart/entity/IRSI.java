/*
 * Supplies a single RSI value for one chart point.
 */
package com.github.jalvitra.klinechart.entity;

/**
 * RSI数据单元
 */

public interface IRSI {

    double getRsi();

}

/*
 * Supplies the single value named R for one chart point.
 */
package com.github.jalvitra.klinechart.entity;

/**
 * WR数据单元
 */

public interface IWR {

    double getR();

}

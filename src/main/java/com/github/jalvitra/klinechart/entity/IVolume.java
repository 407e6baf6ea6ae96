package com.github.jalvitra.klinechart.entity;

/**
 * 成交量的数据对象
 */

public interface IVolume {

    /**
     * @return 成交量
     */
    double getVolume();

    /**
     * @return 成交量 5均量
     */
    double getMA5Volume();

    /**
     * @return 成交量 10均量
     */
    double getMA10Volume();

    /**
     * @return 开盘
     */
    double getOpenPrice();

    /**
     *
     * @return 收盘
     */
    double getClosePrice();
}

/*
 * Exposes one candle's open, high, low and close prices, five moving-average prices, getUp, getDn
 * and getMb, volume, and three values returned as strings.
 */
package com.github.jalvitra.klinechart.entity;

public interface ICandle {

    double getHighPrice();

    double getLowPrice();

    double getOpenPrice();

    double getClosePrice();

    double getMA5Price();

    double getMA10Price();

    double getMA20Price();

    double getMA30Price();

    double getMA60Price();

    double getUp();

    double getDn();

    double getMb();

    double getVolume();

    //成交额
    String getTurnover();

    String getRangeAbility();

    String getRangeAbilityAmount();
}

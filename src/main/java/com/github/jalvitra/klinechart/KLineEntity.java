/*
 * Holds one candle as fields bound from the server data and exposes them through the chart's
 * entity interfaces. Prices and amount are doubles, while change and turnover stay Strings. The
 * package-private indicator fields are written directly by DataHelper in the same package and read
 * back through the getters. Before calculate runs, the MA, BOLL and volume MA fields read NaN,
 * while the MACD, KDJ, RSI and WR fields read 0.
 */
package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.entity.ICandle;
import com.github.jalvitra.klinechart.entity.IKDJ;
import com.github.jalvitra.klinechart.entity.IMACD;
import com.github.jalvitra.klinechart.entity.IRSI;
import com.github.jalvitra.klinechart.entity.IVolume;
import com.github.jalvitra.klinechart.entity.IWR;

import java.util.Date;

/**
 * One candle as the server sends it (history list and live ticks): market, open time in seconds,
 * prices, traded amount, change and turnover. The indicator values are filled by
 * DataHelper.calculate and are transient, so Gson neither reads nor writes them; NaN means "not
 * enough candles yet".
 */
public class KLineEntity implements ICandle, IVolume, IMACD, IKDJ, IRSI, IWR {

    private String coinMarket;
    /** Open time in seconds. */
    private long time;
    private double open;
    private double high;
    private double low;
    private double close;
    private double amount;
    private String rangeAbility;
    private String rangeAbilityAmount;
    private String turnover;
    private String dimension;

    /**
     * Starting at NaN makes a candle that calculate has not touched report the same "no value"
     * that calculateMA gives to the first 4, 9, 19, 29 and 59 candles.
     */
    transient double MA5Price = Double.NaN;
    transient double MA10Price = Double.NaN;
    transient double MA20Price = Double.NaN;
    transient double MA30Price = Double.NaN;
    transient double MA60Price = Double.NaN;
    /**
     * calculateBOLL leaves these NaN for indices 0 to 18, until a full 20-close window exists.
     */
    transient double up = Double.NaN;
    transient double mb = Double.NaN;
    transient double dn = Double.NaN;
    /**
     * These have no initializer, so they read 0 until calculate runs. On the first candle both
     * EMAs equal its close, so dif, dea and macd are also 0 there.
     */
    transient double dif;
    transient double dea;
    transient double macd;
    /**
     * calculateKDJ seeds its smoothing at 50, so a first candle with RSV 80 gives k = 60, d ≈
     * 53.33 and j ≈ 73.33.
     */
    transient double k;
    transient double d;
    transient double j;
    /**
     * This reads 0 until calculate runs, whereas calculateRSI gives 50 when nothing has moved.
     */
    transient double rsi;
    /**
     * Williams %R, which is set to 0 when the window's high equals its low.
     */
    transient double r;
    transient double MA5Volume = Double.NaN;
    transient double MA10Volume = Double.NaN;

    public String getCoinMarket() {
        return coinMarket;
    }

    public long getTime() {
        return time;
    }

    /**
     * This returns the same field as getClosePrice.
     */
    public double getClose() {
        return close;
    }

    public String getDimension() {
        return dimension;
    }

    /** The open time as a Date (time is in seconds). */
    public Date getDate() {
        // Date takes milliseconds, so 60 s becomes 60000 ms.
        return new Date(time * 1000L);
    }

    @Override
    public double getOpenPrice() {
        return open;
    }

    @Override
    public double getHighPrice() {
        return high;
    }

    @Override
    public double getLowPrice() {
        return low;
    }

    @Override
    public double getClosePrice() {
        return close;
    }

    @Override
    public double getMA5Price() {
        return MA5Price;
    }

    @Override
    public double getMA10Price() {
        return MA10Price;
    }

    @Override
    public double getMA20Price() {
        return MA20Price;
    }

    @Override
    public double getMA30Price() {
        return MA30Price;
    }

    @Override
    public double getMA60Price() {
        return MA60Price;
    }

    @Override
    public double getUp() {
        return up;
    }

    @Override
    public double getDn() {
        return dn;
    }

    @Override
    public double getMb() {
        return mb;
    }

    @Override
    public double getVolume() {
        // The traded amount serves as volume, and calculateVolumeMA averages this value.
        return amount;
    }

    @Override
    public String getTurnover() {
        return turnover;
    }

    @Override
    public String getRangeAbility() {
        return rangeAbility;
    }

    @Override
    public String getRangeAbilityAmount() {
        return rangeAbilityAmount;
    }

    @Override
    public double getMA5Volume() {
        return MA5Volume;
    }

    @Override
    public double getMA10Volume() {
        return MA10Volume;
    }

    @Override
    public double getDif() {
        return dif;
    }

    @Override
    public double getDea() {
        return dea;
    }

    @Override
    public double getMacd() {
        return macd;
    }

    @Override
    public double getK() {
        return k;
    }

    @Override
    public double getD() {
        return d;
    }

    @Override
    public double getJ() {
        return j;
    }

    @Override
    public double getRsi() {
        return rsi;
    }

    @Override
    public double getR() {
        return r;
    }
}

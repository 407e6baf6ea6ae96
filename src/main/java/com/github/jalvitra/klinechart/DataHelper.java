package com.github.jalvitra.klinechart;

import java.util.List;

/**
 * Indicator calculations over candles in ascending time order: price MA (5, 10, 20, 30, 60),
 * BOLL (20, 2), MACD (12, 26, 9), KDJ (9, 3, 3), RSI (14), WR (14) and volume MA (5, 10). Every
 * call recomputes the whole list, so a replaced or appended last candle is taken into account.
 */
public class DataHelper {

    public static void calculate(List<KLineEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        calculateMA(datas);
        calculateBOLL(datas);
        calculateMACD(datas);
        calculateKDJ(datas);
        calculateRSI(datas);
        calculateWR(datas);
        calculateVolumeMA(datas);
    }

    /** Simple moving averages of the close; NaN until a period has enough candles. */
    static void calculateMA(List<KLineEntity> datas) {
        double ma5 = 0, ma10 = 0, ma20 = 0, ma30 = 0, ma60 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            double close = point.getClosePrice();
            ma5 += close;
            ma10 += close;
            ma20 += close;
            ma30 += close;
            ma60 += close;
            if (i >= 5) ma5 -= datas.get(i - 5).getClosePrice();
            if (i >= 10) ma10 -= datas.get(i - 10).getClosePrice();
            if (i >= 20) ma20 -= datas.get(i - 20).getClosePrice();
            if (i >= 30) ma30 -= datas.get(i - 30).getClosePrice();
            if (i >= 60) ma60 -= datas.get(i - 60).getClosePrice();
            point.MA5Price = i >= 4 ? ma5 / 5 : Double.NaN;
            point.MA10Price = i >= 9 ? ma10 / 10 : Double.NaN;
            point.MA20Price = i >= 19 ? ma20 / 20 : Double.NaN;
            point.MA30Price = i >= 29 ? ma30 / 30 : Double.NaN;
            point.MA60Price = i >= 59 ? ma60 / 60 : Double.NaN;
        }
    }

    /** Bollinger bands: middle = MA20 of the close, upper/lower = middle ± 2 standard deviations. */
    static void calculateBOLL(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            if (i < 19) {
                point.mb = Double.NaN;
                point.up = Double.NaN;
                point.dn = Double.NaN;
                continue;
            }
            double mb = point.MA20Price;
            double sum = 0;
            for (int j = i - 19; j <= i; j++) {
                double diff = datas.get(j).getClosePrice() - mb;
                sum += diff * diff;
            }
            double md = Math.sqrt(sum / 20);
            point.mb = mb;
            point.up = mb + 2 * md;
            point.dn = mb - 2 * md;
        }
    }

    /** MACD: DIF = EMA12 - EMA26, DEA = EMA9 of DIF, MACD bar = 2 * (DIF - DEA). */
    static void calculateMACD(List<KLineEntity> datas) {
        double ema12 = 0, ema26 = 0, dea = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            double close = point.getClosePrice();
            if (i == 0) {
                ema12 = close;
                ema26 = close;
            } else {
                ema12 = ema12 * 11 / 13 + close * 2 / 13;
                ema26 = ema26 * 25 / 27 + close * 2 / 27;
            }
            double dif = ema12 - ema26;
            dea = i == 0 ? dif : dea * 8 / 10 + dif * 2 / 10;
            point.dif = dif;
            point.dea = dea;
            point.macd = (dif - dea) * 2;
        }
    }

    /** KDJ: RSV over 9 candles, K and D smoothed by 3, J = 3K - 2D. */
    static void calculateKDJ(List<KLineEntity> datas) {
        double k = 50, d = 50;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            int start = Math.max(0, i - 8);
            double max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY;
            for (int j = start; j <= i; j++) {
                max = Math.max(max, datas.get(j).getHighPrice());
                min = Math.min(min, datas.get(j).getLowPrice());
            }
            double rsv = max == min ? 50 : (point.getClosePrice() - min) / (max - min) * 100;
            k = (2 * k + rsv) / 3;
            d = (2 * d + k) / 3;
            point.k = k;
            point.d = d;
            point.j = 3 * k - 2 * d;
        }
    }

    /** RSI(14) with Wilder's smoothing of gains and losses; 50 while nothing has moved. */
    static void calculateRSI(List<KLineEntity> datas) {
        double avgGain = 0, avgLoss = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            if (i > 0) {
                double change = point.getClosePrice() - datas.get(i - 1).getClosePrice();
                int n = Math.min(i, 14);
                avgGain = (avgGain * (n - 1) + Math.max(change, 0)) / n;
                avgLoss = (avgLoss * (n - 1) + Math.max(-change, 0)) / n;
            }
            point.rsi = avgGain + avgLoss == 0 ? 50 : avgGain / (avgGain + avgLoss) * 100;
        }
    }

    /** Williams %R over 14 candles: (highest high - close) / (highest high - lowest low) * 100. */
    static void calculateWR(List<KLineEntity> datas) {
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            int start = Math.max(0, i - 13);
            double max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY;
            for (int j = start; j <= i; j++) {
                max = Math.max(max, datas.get(j).getHighPrice());
                min = Math.min(min, datas.get(j).getLowPrice());
            }
            point.r = max == min ? 0 : (max - point.getClosePrice()) / (max - min) * 100;
        }
    }

    /** Simple moving averages of the traded amount over 5 and 10 candles. */
    static void calculateVolumeMA(List<KLineEntity> datas) {
        double ma5 = 0, ma10 = 0;
        for (int i = 0; i < datas.size(); i++) {
            KLineEntity point = datas.get(i);
            ma5 += point.getVolume();
            ma10 += point.getVolume();
            if (i >= 5) ma5 -= datas.get(i - 5).getVolume();
            if (i >= 10) ma10 -= datas.get(i - 10).getVolume();
            point.MA5Volume = i >= 4 ? ma5 / 5 : Double.NaN;
            point.MA10Volume = i >= 9 ? ma10 / 10 : Double.NaN;
        }
    }
}

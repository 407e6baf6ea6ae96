/*
 * Reads the saved K-line indicator choices from SPUtils under the BundleValues.KLINE_INDEX keys,
 * matching each stored string against enum toString() names.
 */
package com.priretia.main.data.helper;

import android.util.Log;

import com.github.jalvitra.klinechart.draw.ChildMapStatus;
import com.github.jalvitra.klinechart.draw.MainMapStatus;
import com.priretia.main.data.BundleValues;

import me.goldze.mvvmhabit.utils.SPUtils;

public class KLineDataHelper {
    public static MainMapStatus getCurMainMapStatusConfigData() {
        // With no saved value the default is MA's name, so the first read yields MA. Any string
        // other than MA or BOLL, including NONE's own name, gives NONE.
        String status = SPUtils.getInstance().getString(BundleValues.KLINE_INDEX.CUR_MAIN_MAP, MainMapStatus.MA.toString());
        Log.e("获取的status", status);
        if (status.equals(MainMapStatus.MA.toString())) {
            return MainMapStatus.MA;
        }
        if (status.equals(MainMapStatus.BOLL.toString())) {
            return MainMapStatus.BOLL;
        }
        return MainMapStatus.NONE;
    }

    /**
     * Returns a position rather than the enum: MACD gives 0, KDJ 1, RSI 2, WR 3, and any other
     * stored string gives -1. A missing key defaults to MACD and so gives 0.
     */
    public static int getCurChildMapStatusConfigData() {
        String status = SPUtils.getInstance().getString(BundleValues.KLINE_INDEX.CUR_CHILD_MAP, ChildMapStatus.MACD.toString());
        if (status.equals(ChildMapStatus.MACD.toString())) {
            return 0;
        }
        if (status.equals(ChildMapStatus.KDJ.toString())) {
            return 1;
        }
        if (status.equals(ChildMapStatus.RSI.toString())) {
            return 2;
        }
        if (status.equals(ChildMapStatus.WR.toString())) {
            return 3;
        }
        return -1;
    }
}

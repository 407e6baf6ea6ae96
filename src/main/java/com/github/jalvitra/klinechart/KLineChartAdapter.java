package com.github.jalvitra.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.github.jalvitra.klinechart.base.IAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the candles the chart draws. The screens keep the whole series themselves and hand it over
 * after every change, so addFooterData takes the given list as the new content (a copy, made on
 * the UI thread, which the live-data thread can no longer change under the drawing).
 */
public class KLineChartAdapter implements IAdapter {

    private final DataSetObservable observable = new DataSetObservable();
    private final List<KLineEntity> datas = new ArrayList<>();

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public KLineEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public Date getDate(int position) {
        return datas.get(position).getDate();
    }

    /**
     * Takes the series in ascending time order; call notifyDataSetChanged afterwards to redraw.
     */
    public void addFooterData(List<KLineEntity> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}

package com.github.jalvitra.klinechart.base;

import android.database.DataSetObserver;

import java.util.Date;

/**
 * Data source of a chart view: the candles in ascending time order. The view redraws when the
 * adapter reports a change.
 */
public interface IAdapter {

    int getCount();

    Object getItem(int position);

    Date getDate(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    void notifyDataSetChanged();
}

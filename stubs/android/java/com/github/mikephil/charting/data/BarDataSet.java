// Stand-in for MPAndroidChart's BarDataSet: entries drawn as bars, with border and shadow colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarBorderColor = 0xff000000;
    private float mBarBorderWidth;
    private int mBarShadowColor = 0xffd7d7d7;

    /**
     * MPAndroidChart's constructor also sets the highlight colour to black; this one keeps
     * DataSet's default.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }
}

// Stand-in for MPAndroidChart's YAxis: a value axis (left or right) with an optional zero line.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    protected boolean mDrawZeroLine;
    protected float mZeroLineWidth = 1f;
    /**
     * The default zero-line grey here is 0xff808080; the library uses Color.GRAY, 0xff888888.
     */
    protected int mZeroLineColor = 0xff808080;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }
}

/*
 * MPAndroidChart line data set that carries its own Y-range and left-axis fields. It also has a
 * step that widens a flat Y range so that it reaches zero.
 */
package com.priretia.main.markets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class RateLineDataSet extends LineDataSet {
    protected float mYMin = 0f;
    protected float mYMax = 0f;
    protected float mLeftAxisMax = 0f;
    protected float mLeftAxisMin = 0f;

    public RateLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * If both values are 5, the range becomes 0..5. If both are -3, it becomes -3..0.
     */
    public void resetCalcMinMaxY() {
        if (mYMin == mYMax) {
            if (mYMax < 0f) {
                mYMax = 0f;
            } else {
                mYMin = 0f;
            }
            notifyDataSetChanged();
        }
    }

}

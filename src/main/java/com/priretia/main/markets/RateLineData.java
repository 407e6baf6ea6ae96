/*
 * Line data holder for MPAndroidChart that adds four protected float fields for the Y range and
 * left-axis bounds, all starting at zero. The constructors only pass their data sets to LineData.
 */
package com.priretia.main.markets;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class RateLineData extends LineData {
    protected float mYMin = 0f;
    protected float mYMax = 0f;
    protected float mLeftAxisMax = 0f;
    protected float mLeftAxisMin = 0f;

    public RateLineData() {
        super();
    }

    public RateLineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    public RateLineData(ILineDataSet... dataSets) {
        super(dataSets);
    }
}

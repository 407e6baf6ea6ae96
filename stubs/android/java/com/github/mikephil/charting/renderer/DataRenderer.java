// Stand-in for MPAndroidChart's DataRenderer: draws a chart's data, value labels and highlight.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    /** Called when the chart gets new data. */
    public void initBuffers() {
    }

    public abstract void drawData(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Draws each entry's formatted value above it (below it for negative values). */
    protected void drawValues(Canvas c, ChartData<?> data, Transformer trans) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] pt = new float[2];
        // Values are drawn for every set. MPAndroidChart skips sets whose value drawing is turned
        // off, and this stub's data sets have no such switch.
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                int color = set.getValueTextColor(i);
                if ((color >>> 24) == 0) {
                    continue;
                }
                pt[0] = e.getX();
                pt[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsLeft(pt[0]) || !mViewPortHandler.isInBoundsRight(pt[0])) {
                    continue;
                }
                mValuePaint.setColor(color);
                float y = e.getY() >= 0 ? pt[1] - 4 * density : pt[1] + mValuePaint.getTextSize() + 2 * density;
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), pt[0], y, mValuePaint);
            }
        }
    }

    public abstract void drawValues(Canvas c);
}

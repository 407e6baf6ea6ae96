package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.draw.ChildMapStatus;

/**
 * The K-line chart the screens use: the drawing of BaseKLineChartView plus a loading state (a
 * spinning arc while history is requested) and the sub-chart switch by index (MACD 0, KDJ 1,
 * RSI 2, WR 3).
 */
public class KLineChartView extends BaseKLineChartView {

    private boolean mLoading = false;
    private final Paint mLoadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    /**
     * @param showVolume whether the volume bars are drawn between the main chart and the
     *                   sub-chart (a compact chart leaves them out)
     */
    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr, boolean showVolume) {
        super(context, attrs, defStyleAttr);
        setVolumeShown(showVolume);
        mLoadingPaint.setStyle(Paint.Style.STROKE);
        mLoadingPaint.setStrokeWidth(dp(2));
        mLoadingPaint.setColor(Color.GRAY);
    }

    /** Shows the loading arc until refreshEnd. */
    public void justShowLoading() {
        mLoading = true;
        invalidate();
    }

    /** Ends the loading state and redraws with the adapter's current data. */
    public void refreshEnd() {
        mLoading = false;
        invalidate();
    }

    /** Shows the sub-chart with the indicator at this index of ChildMapStatus. */
    public void setChildDraw(int position) {
        ChildMapStatus[] values = ChildMapStatus.values();
        if (position < 0 || position >= values.length) {
            hideChildDraw();
            return;
        }
        setChildStatus(values[position]);
    }

    public void hideChildDraw() {
        setChildShown(false);
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        if (!mLoading) {
            return;
        }
        float radius = dp(12);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long angle = (System.currentTimeMillis() / 3) % 360;
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, angle, 270, false, mLoadingPaint);
        postInvalidateDelayed(50);
    }
}

// Stand-in for MPAndroidChart's Chart (with the bar/line base): a View that lays its data out on an
// x axis and a left y axis, draws grid, labels, data (through its renderer), the highlight and the
// marker; a tap (or a drag when not zoomed) selects the nearest entry, a drag pans when zoomed.
// Both y-axis dependencies share the left axis' scale.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The legend and description only hold their settings in this stub and are never drawn; the
     * library chart draws both when they are enabled.
     */
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected DataRenderer mRenderer;
    protected T mData;
    private IMarker mMarker;
    private boolean mDrawMarkers = true;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mAutoScaleMinMax;
    private String mNoDataText = "No chart data available.";
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean moved;
    private Float pendingMoveX;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Off from the start in this stub, unlike the library chart, where the right axis is
        // enabled by default; even if enabled again, this stub never draws it.
        mAxisRight.setEnabled(false);
        mRenderer = createRenderer();
    }

    protected abstract DataRenderer createRenderer();

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false here; the library returns the inverted setting of the given axis.
        return false;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        if (mData != null) {
            renderer.initBuffers();
        }
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mRenderer.initBuffers();
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        // Stored only: a drag here stops when the finger lifts, with no deceleration, unlike the
        // library chart, which uses this flag and the friction coefficient.
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // Stored only; this stub never zooms on a double tap, which the library chart does while
        // this is on.
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Stored only; this stub has no pinch zoom, unlike the library chart.
        mScaleEnabled = enabled;
    }

    /** With it, the y range follows only the entries in view. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMax = enabled;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored in this stub; the library also sets the minimum y scale.
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, true);
    }

    /** Scrolls so that the x value is at the left edge (as far as the content allows). */
    public void moveViewToX(float xValue) {
        if (mViewPortHandler.contentWidth() <= 0) {
            pendingMoveX = xValue;
            return;
        }
        prepare();
        float[] pt = {xValue, 0};
        mTransformer.pointValuesToPixel(pt);
        Matrix matrix = mViewPortHandler.getMatrixTouch();
        matrix.postTranslate(mViewPortHandler.contentLeft() - pt[0], 0);
        mViewPortHandler.refresh(matrix, this, true);
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** The x range drawn: the data's, widened where bars need room. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** Whether the y range must include zero (bars grow from it). */
    protected boolean rangeFromZero() {
        return false;
    }

    private float[] yRange(float xFrom, float xTo) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() >= xFrom && e.getX() <= xTo) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
        }
        if (min > max) {
            min = 0;
            max = 0;
        }
        if (rangeFromZero()) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        float range = max - min;
        if (range == 0) {
            range = Math.abs(max) > 0 ? Math.abs(max) : 1;
        }
        return new float[]{rangeFromZero() && min >= 0 ? min : min - range * 0.1f,
                rangeFromZero() && max <= 0 ? max : max + range * 0.1f};
    }

    private float[] visibleX() {
        float[] left = mTransformer.pixelToValue(mViewPortHandler.contentLeft(), 0);
        float[] right = mTransformer.pixelToValue(mViewPortHandler.contentRight(), 0);
        return new float[]{left[0], right[0]};
    }

    private float[] yMinMax;
    private float[] yLabels = new float[0];

    /** Computes the axis ranges and the content rectangle, and sets up the transformer. */
    private void prepare() {
        float[] x = xRange();
        float[] visible = mAutoScaleMinMax && mViewPortHandler.contentWidth() > 0 ? visibleX() : x;
        yMinMax = yRange(visible[0], visible[1]);
        yLabels = mAxisLeft.computeLabels(yMinMax[0], yMinMax[1]);
        mLabelPaint.setTextSize(mAxisLeft.getTextSize() * density);
        float left = 5 * density;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float widest = 0;
            for (float v : yLabels) {
                widest = Math.max(widest, mLabelPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft)));
            }
            left += widest + 5 * density;
        }
        mLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        float labelHeight = mLabelPaint.getFontSpacing() + 5 * density;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP
                && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float top = 5 * density + (xLabels && !bottom ? labelHeight : 0);
        float bottomOffset = 5 * density + (xLabels && bottom ? labelHeight : 0);
        mViewPortHandler.setContent(left, top, getWidth() - 5 * density, getHeight() - bottomOffset);
        mTransformer.prepare(x[0], x[1], yMinMax[0], yMinMax[1], false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (hasData()) {
            prepare();
            if (pendingMoveX != null) {
                float x = pendingMoveX;
                pendingMoveX = null;
                moveViewToX(x);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            mLabelPaint.setTextSize(12 * density);
            mLabelPaint.setColor(0xff999999);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        prepare();
        if (pendingMoveX != null) {
            float x = pendingMoveX;
            pendingMoveX = null;
            moveViewToX(x);
        }
        float cl = mViewPortHandler.contentLeft();
        float cr = mViewPortHandler.contentRight();
        float ct = mViewPortHandler.contentTop();
        float cb = mViewPortHandler.contentBottom();
        float[] pt = new float[2];
        float[] visible = visibleX();
        float[] xLabelValues = mXAxis.computeLabels(visible[0], visible[1]);

        // grid
        if (mAxisLeft.isEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
            for (float v : yLabels) {
                pt[1] = v;
                mTransformer.pointValuesToPixel(pt);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    drawLine(canvas, cl, pt[1], cr, pt[1], mAxisLeft.getGridColor(), mAxisLeft.getGridLineWidth());
                }
            }
            mAxisPaint.setPathEffect(null);
            if (mAxisLeft.isDrawZeroLineEnabled()) {
                pt[1] = 0;
                mTransformer.pointValuesToPixel(pt);
                drawLine(canvas, cl, pt[1], cr, pt[1], mAxisLeft.getZeroLineColor(), mAxisLeft.getZeroLineWidth());
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : xLabelValues) {
                pt[0] = v;
                mTransformer.pointValuesToPixel(pt);
                drawLine(canvas, pt[0], ct, pt[0], cb, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            }
            mAxisPaint.setPathEffect(null);
        }

        // data
        int saved = canvas.save();
        canvas.clipRect(cl, ct, cr, cb);
        mRenderer.drawData(canvas);
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, new Highlight[]{mHighlight});
        }
        canvas.restoreToCount(saved);
        mRenderer.drawValues(canvas);

        // axis lines and labels
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP
                && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        if (mXAxis.isEnabled()) {
            float y = bottom ? cb : ct;
            drawLine(canvas, cl, y, cr, y, mXAxis.getAxisLineColor(), density);
            if (mXAxis.isDrawLabelsEnabled()) {
                setLabelPaint(mXAxis, Paint.Align.CENTER);
                float textY = bottom ? cb + 3 * density - mLabelPaint.ascent() : ct - 3 * density - mLabelPaint.descent();
                for (float v : xLabelValues) {
                    pt[0] = v;
                    mTransformer.pointValuesToPixel(pt);
                    String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                    float half = mLabelPaint.measureText(label) / 2f;
                    float x = Math.max(half, Math.min(pt[0], getWidth() - half));
                    canvas.drawText(label, x, textY, mLabelPaint);
                }
            }
        }
        if (mAxisLeft.isEnabled()) {
            drawLine(canvas, cl, ct, cl, cb, mAxisLeft.getAxisLineColor(), density);
            if (mAxisLeft.isDrawLabelsEnabled()) {
                setLabelPaint(mAxisLeft, Paint.Align.RIGHT);
                for (float v : yLabels) {
                    pt[1] = v;
                    mTransformer.pointValuesToPixel(pt);
                    float y = Math.max(ct - mLabelPaint.ascent() / 2, Math.min(pt[1], cb));
                    canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft),
                            cl - 5 * density, y - (mLabelPaint.ascent() + mLabelPaint.descent()) / 2, mLabelPaint);
                }
            }
        }

        // marker
        if (mDrawMarkers && mMarker != null && mHighlight != null) {
            Entry e = entryFor(mHighlight);
            if (e != null) {
                pt[0] = e.getX();
                pt[1] = e.getY();
                mTransformer.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBoundsLeft(pt[0]) && mViewPortHandler.isInBoundsRight(pt[0])) {
                    mMarker.refreshContent(e, mHighlight);
                    mMarker.draw(canvas, pt[0], pt[1]);
                }
            }
        }
    }

    private void setLabelPaint(AxisBase axis, Paint.Align align) {
        mLabelPaint.setTextAlign(align);
        mLabelPaint.setTextSize(axis.getTextSize() * density);
        mLabelPaint.setColor(axis.getTextColor());
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width) {
        mAxisPaint.setColor(color);
        mAxisPaint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, mAxisPaint);
    }

    private Entry entryFor(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** Highlights the given value (null clears the highlight) without calling the listener. */
    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    /** Selects the entry nearest to the pixel x; a tap on the selected entry clears it. */
    private void highlightAt(float px, boolean toggle) {
        if (!hasData()) {
            return;
        }
        // Only the touch x counts here, and the first data set wins a tie; the library also weighs
        // the touch y to choose among data sets and skips entries beyond its maximum highlight
        // distance.
        float value = mTransformer.pixelToValue(px, 0)[0];
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - value) < Math.abs(best.getX() - value)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            return;
        }
        Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
        if (mHighlight != null && mHighlight.getX() == h.getX() && mHighlight.getDataSetIndex() == bestSet) {
            if (toggle) {
                mHighlight = null;
                if (mSelectionListener != null) {
                    mSelectionListener.onNothingSelected();
                }
                invalidate();
            }
            return;
        }
        mHighlight = h;
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(best, h);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        boolean zoomed = mViewPortHandler.getScaleX() > 1f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    moved = true;
                }
                if (moved && mDragEnabled && zoomed) {
                    Matrix matrix = mViewPortHandler.getMatrixTouch();
                    matrix.postTranslate(event.getX() - lastX, 0);
                    mViewPortHandler.refresh(matrix, this, true);
                } else if (moved) {
                    highlightAt(event.getX(), false);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    highlightAt(event.getX(), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

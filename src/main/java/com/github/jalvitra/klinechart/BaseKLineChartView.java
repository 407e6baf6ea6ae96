/*
 * Scroll offset and zoom live in mScrollX and mScaleX, and each draw rebuilds all geometry from
 * them. onDraw lays out the areas, clamps the scroll, finds the visible index window and value
 * ranges, paints each area with the shared paints, and then adds axis texts, legends and the
 * selector. Candle positions come from xOf and indexAt, and values map to pixels through yIn,
 * using the ranges from the latest draw. Touch handlers only change scroll, zoom and selection
 * state and then request a redraw. The selection fields are shared by the touch code, the adapter
 * observer and the drawing code, and subclasses switch areas through protected setters and paint
 * on top in drawExtra.
 */
package com.github.jalvitra.klinechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import com.github.jalvitra.klinechart.base.IAdapter;
import com.github.jalvitra.klinechart.base.IDateTimeFormatter;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.draw.ChildMapStatus;
import com.github.jalvitra.klinechart.draw.MainMapStatus;
import com.github.jalvitra.klinechart.formatter.BigValueFormatter;
import com.github.jalvitra.klinechart.formatter.DateFormatter;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;

/**
 * Draws the adapter's candles on a Canvas in three stacked areas: the main chart (candles, or a
 * close-price line in time-share mode, with the MA or BOLL overlay), the volume bars and the
 * optional sub-chart (MACD, KDJ, RSI or WR), over a grid with price labels on the right and times
 * at the bottom. Dragging scrolls back in time, pinching changes the candle width, a long press
 * shows the selector (cross lines and the candle's values) and reports it to the listener; a tap
 * ends the selection. The newest candle is at the right edge until the user scrolls.
 */
public abstract class BaseKLineChartView extends View {

    /** Long-press selection callbacks; price is the formatted price under the horizontal line. */
    public interface OnSelectedChangedListener {
        /**
         * Called on each long press and on each one-finger move while a selection is active; point
         * is the adapter item at index, and price comes from the height of the horizontal line,
         * not from the candle's own values.
         */
        void onSelectedChanged(BaseKLineChartView view, Object point, int index, String price);

        /**
         * Called only when a tap ends an active selection; setAdapter, and a data change that
         * drops the selected index, clear the selection without calling it.
         */
        void onSelectStateCanceled();
    }

    /**
     * The three colours are used by position as the first, second and third line of whichever
     * overlay or sub-chart is drawn (MA5/MA10/MA30, UP/MB/DN, K/D/J, DIF/DEA, the volume
     * averages), so changing one recolours all of them.
     */
    private static final int MA5_COLOR = Color.parseColor("#F6DC93");
    private static final int MA10_COLOR = Color.parseColor("#61D1C0");
    private static final int MA30_COLOR = Color.parseColor("#CB92FE");

    /**
     * Shared with subclasses; item(index) casts each element to KLineEntity, so the adapter must
     * hold only those.
     */
    protected IAdapter mAdapter;
    private IDateTimeFormatter mDateTimeFormatter = new DateFormatter();
    private IValueFormatter mValueFormatter = new ValueFormatter();
    /**
     * Fixed: setValueFormatter changes prices and indicator values but not the volume axis label,
     * the volume legends or the selector's V line.
     */
    private final IValueFormatter mVolumeFormatter = new BigValueFormatter();
    private OnSelectedChangedListener mOnSelectedChangedListener;

    /**
     * NONE draws candles with no overlay; MA and BOLL also widen the price range in
     * calculateRanges so their lines fit.
     */
    private MainMapStatus mMainStatus = MainMapStatus.MA;
    private ChildMapStatus mChildStatus = ChildMapStatus.MACD;
    /**
     * Toggling either flag changes how layoutAreas splits the height on the next draw.
     */
    private boolean mChildShown = true;
    private boolean mVolumeShown = true;
    /**
     * Time-share mode: the price range then comes from close prices alone, and no overlay is drawn
     * whatever mMainStatus holds.
     */
    private boolean mMainDrawLine = false;

    /**
     * Kept at least 1 by the setters, because drawGrid and drawAxisTexts divide by them.
     */
    private int mGridRows = 4;
    private int mGridColumns = 4;
    private int mUpColor = Color.parseColor("#03C087");
    private int mDownColor = Color.parseColor("#FF605A");
    private int mSelectorBackgroundColor = Color.parseColor("#E6FFFFFF");
    private int mSelectPointColor = Color.WHITE;

    /**
     * Paints are shared across draw steps; mCandlePaint's colour and style are set before each
     * use, and drawLegend restores mTextPaint's colour after borrowing it.
     */
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaxMinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedYPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used for both the selector boxes and their texts; its colour is switched between background
     * and text before each draw call.
     */
    private final Paint mSelectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Candle slot width at scale 1, in px. */
    private final float mBasePointWidth;
    /**
     * Zoom factor, kept within 0.5 to 2.5 by onScale; pointWidth multiplies the base slot width by
     * it.
     */
    private float mScaleX = 1f;
    /** Pixels scrolled back from the newest candle (0 = newest at the right edge). */
    private float mScrollX = 0f;
    /**
     * Runs from 0 to 1 while startAnimation is active and is 1 otherwise; yIn scales heights by
     * it, so all areas grow up from their bottoms.
     */
    private float mAnimationProgress = 1f;
    private ValueAnimator mAnimator;

    /**
     * An mSelectedIndex of -1 means nothing is selected; drawing checks both it and mSelecting.
     */
    private boolean mSelecting = false;
    private int mSelectedIndex = -1;
    /**
     * Raw touch y of the last selection; it is clamped into the main area only when used, so a
     * touch over the volume area puts the line on the main area's bottom.
     */
    private float mSelectedY = 0f;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final OverScroller mScroller;

    /**
     * Set by layoutAreas at the start of each draw; touch code reads the values from the latest
     * draw.
     */
    private final RectF mMainRect = new RectF();
    private final RectF mVolRect = new RectF();
    private final RectF mChildRect = new RectF();
    /**
     * Value ranges of the visible candles, written by calculateRanges and read by the drawing code
     * and by selectedPriceText.
     */
    private float mMainMax, mMainMin, mVolMax, mChildMax, mChildMin;
    /**
     * Inclusive indices of the first and last candle inside the visible width; meaningful only
     * after a draw with count() > 0.
     */
    private int mStartIndex, mStopIndex;
    /**
     * Height of one text line; it also sizes the legend strip above each area and the date row at
     * the bottom.
     */
    private final float mTextHeight;

    /**
     * Registered by setAdapter; a data change keeps the selection only while its index still
     * exists, so the selector is not drawn for an item the adapter no longer has.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAdapter == null || mSelectedIndex >= mAdapter.getCount()) {
                mSelecting = false;
                mSelectedIndex = -1;
            }
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    /**
     * Sizes come from dp and sp so the chart scales with screen density; the text size is set once
     * here, so mTextHeight stays valid for the view's life.
     */
    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2 this is 14 px per candle slot before zoom.
        mBasePointWidth = dp(7);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(Color.GRAY);
        mMaxMinPaint.setTextSize(textSize);
        mMaxMinPaint.setColor(Color.DKGRAY);
        mSelectorPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTextHeight = fm.descent - fm.ascent;
        mGridPaint.setColor(Color.parseColor("#E7E7E7"));
        mGridPaint.setStrokeWidth(1f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1));
        mSelectedXPaint.setStrokeWidth(1f);
        mSelectedXPaint.setColor(Color.DKGRAY);
        mSelectedYPaint.setStrokeWidth(1f);
        mSelectedYPaint.setStyle(Paint.Style.STROKE);
        mSelectedYPaint.setColor(Color.DKGRAY);
        // onTouchEvent feeds both detectors; the scroller drives flings through computeScroll.
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureListener());
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- configuration

    public IAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Moves the data observer from the old adapter to the new one, then shows the newest candle
     * with no selection; with a null adapter only the grid is drawn.
     */
    public void setAdapter(IAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        mScrollX = 0;
        mSelecting = false;
        mSelectedIndex = -1;
        invalidate();
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
        invalidate();
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
        invalidate();
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }

    /** Colours of rising (close ≥ open) and falling candles and volume bars. */
    public void setUpDownColor(int upColor, int downColor) {
        mUpColor = upColor;
        mDownColor = downColor;
        invalidate();
    }

    public void setGridRows(int gridRows) {
        mGridRows = Math.max(1, gridRows);
        invalidate();
    }

    public void setGridColumns(int gridColumns) {
        mGridColumns = Math.max(1, gridColumns);
        invalidate();
    }

    public void setGridLineColor(int color) {
        mGridPaint.setColor(color);
        invalidate();
    }

    /** Background of the selector's value box. */
    public void setSelectorBackgroundColor(int color) {
        mSelectorBackgroundColor = color;
        invalidate();
    }

    /** Colour of the vertical selection line. */
    public void setSelectedXLineColor(int color) {
        mSelectedXPaint.setColor(color);
        invalidate();
    }

    /** Colour of the horizontal selection line. */
    public void setSelectedYLineColor(int color) {
        mSelectedYPaint.setColor(color);
        invalidate();
    }

    /** Fill of the point drawn where the selection lines cross. */
    public void setSelectPointColor(int color) {
        mSelectPointColor = color;
        invalidate();
    }

    /** Colour of the highest/lowest price marks and the selector texts. */
    public void setMTextColor(int color) {
        mMaxMinPaint.setColor(color);
        invalidate();
    }

    /** Colour of the axis labels and the legends. */
    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void changeMainDrawType(MainMapStatus status) {
        // Null is stored as NONE, which draws candles with no overlay.
        mMainStatus = status == null ? MainMapStatus.NONE : status;
        invalidate();
    }

    /** Time-share mode: the main chart draws the close prices as a line instead of candles. */
    public void setMainDrawLine(boolean drawLine) {
        mMainDrawLine = drawLine;
        invalidate();
    }

    /**
     * Choosing a sub-chart also shows it; status must not be null, because childValues, drawChild
     * and drawLegends switch on it.
     */
    protected void setChildStatus(ChildMapStatus status) {
        mChildStatus = status;
        mChildShown = true;
        invalidate();
    }

    protected void setChildShown(boolean shown) {
        mChildShown = shown;
        invalidate();
    }

    protected void setVolumeShown(boolean shown) {
        mVolumeShown = shown;
        invalidate();
    }

    /** Grows the chart from its bottom over half a second. */
    public void startAnimation() {
        // Cancelling the previous run first keeps two animators from writing mAnimationProgress at
        // once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(500);
        // Each frame stores the progress and redraws; yIn applies it.
        mAnimator.addUpdateListener(animation -> {
            mAnimationProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets progress to 1 so a chart reattached after a cut-short animation is drawn at full
        // height.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimationProgress = 1f;
        }
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- geometry

    private int count() {
        // 0 without an adapter, which makes onDraw draw only the grid and makes onTouchEvent hand
        // events to View.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private float pointWidth() {
        return mBasePointWidth * mScaleX;
    }

    private float chartWidth() {
        return mMainRect.width();
    }

    /**
     * Data width beyond the visible width. Example: 100 candles at 14 px is 1400 px, so a 700 px
     * chart can scroll back up to 700 px; when all candles fit, this is 0.
     */
    private float maxScrollX() {
        return Math.max(0f, count() * pointWidth() - chartWidth());
    }

    /** Left edge of the visible window, in data pixels from the oldest candle. */
    private float viewportLeft() {
        // With mScrollX 0 this equals maxScrollX, so the newest candle ends at the right edge; in
        // the example above it is 700, and scrolling back 200 px gives 500.
        return maxScrollX() - mScrollX;
    }

    /**
     * Centre of the candle's slot. With left 0, slots 14 px wide and viewportLeft 700, index 99
     * sits at 99.5*14-700 = 693.
     */
    private float xOf(int index) {
        return mMainRect.left + (index + 0.5f) * pointWidth() - viewportLeft();
    }

    private int indexAt(float x) {
        // Inverse of xOf, rounded down to a slot and clamped to a valid index, so touches past
        // either end pick the first or last candle. Example: x = left+350 with viewportLeft 700
        // and 14 px slots gives (350+700)/14 = 75.
        int index = (int) ((x - mMainRect.left + viewportLeft()) / pointWidth());
        return Math.max(0, Math.min(count() - 1, index));
    }

    private void clampScroll() {
        // Keeps mScrollX within 0..maxScrollX; this is needed after a zoom, drag or fling, and at
        // each draw because new data or a new size may shrink the range.
        mScrollX = Math.max(0f, Math.min(maxScrollX(), mScrollX));
    }

    /**
     * Splits the padded height, less a date row, into 18% volume, 20% sub-chart and the rest for
     * the main area; a hidden area gets 0. Each area starts with a legend strip one text line high
     * that lies outside its rect. Example: a height of 600 with both areas shown gives main 372,
     * volume 108 and child 120.
     */
    private void layoutAreas() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom() - mTextHeight - dp(2);
        float height = bottom - top;
        float left = getPaddingLeft();
        float right = left + width;
        float legend = mTextHeight + dp(2);
        float volH = mVolumeShown ? height * 0.18f : 0f;
        float childH = mChildShown ? height * 0.2f : 0f;
        float mainH = height - volH - childH;
        mMainRect.set(left, top + legend, right, top + mainH);
        mVolRect.set(left, top + mainH + legend, right, top + mainH + volH);
        mChildRect.set(left, top + mainH + volH + legend, right, bottom);
    }

    private float yMain(double value) {
        return yIn(mMainRect, value, mMainMax, mMainMin);
    }

    /**
     * Maps value into rect with min at the bottom and max at the top, scaled by
     * mAnimationProgress; a zero range puts each value at mid-height. Example: range 100..110 in a
     * rect 200 px high puts 105 at bottom-100.
     */
    private float yIn(RectF rect, double value, float max, float min) {
        float range = max - min;
        float ratio = range == 0 ? 0.5f : (float) ((value - min) / range);
        return rect.bottom - ratio * rect.height() * mAnimationProgress;
    }

    /**
     * Finds the visible index window and the extremes of all values drawn in it, so each area
     * fills its height; maxOf and minOf skip NaN.
     */
    private void calculateRanges() {
        // Start rounds down and stop rounds up, so partly visible candles at both edges are drawn.
        // Example: viewportLeft 700, width 700 and 14 px slots give 50..100, and 100 is clamped to
        // count-1 = 99.
        mStartIndex = (int) Math.max(0, Math.floor(viewportLeft() / pointWidth()));
        mStopIndex = (int) Math.min(count() - 1, Math.ceil((viewportLeft() + chartWidth()) / pointWidth()));
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE;
        float volMax = 0f, cMax = -Float.MAX_VALUE, cMin = Float.MAX_VALUE;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            KLineEntity p = item(i);
            if (mMainDrawLine) {
                max = maxOf(max, p.getClosePrice());
                min = minOf(min, p.getClosePrice());
            } else {
                max = maxOf(max, p.getHighPrice());
                min = minOf(min, p.getLowPrice());
                if (mMainStatus == MainMapStatus.MA) {
                    double[] ma = {p.getMA5Price(), p.getMA10Price(), p.getMA30Price()};
                    for (double v : ma) {
                        max = maxOf(max, v);
                        min = minOf(min, v);
                    }
                } else if (mMainStatus == MainMapStatus.BOLL) {
                    max = maxOf(max, p.getUp());
                    min = minOf(min, p.getDn());
                }
            }
            // volMax starts at 0 and drawVolume uses 0 as its floor, so bars are measured from
            // zero.
            volMax = maxOf(volMax, p.getVolume());
            for (double v : childValues(p)) {
                cMax = maxOf(cMax, v);
                cMin = minOf(cMin, v);
            }
        }
        // No usable value was found because all were NaN, so a 0..0 range replaces the sentinel
        // values.
        if (max < min) {
            max = 0;
            min = 0;
        }
        // Adds 10% of the span above and below so the extremes stay off the edges. Example:
        // 100..110 becomes 99..111. A flat 50..50 gets 0.5 on each side, and the tiny constant
        // keeps the range above zero even when all values are 0.
        float pad = (max - min) * 0.1f;
        if (pad == 0) {
            pad = Math.abs(max) * 0.01f + 1e-8f;
        }
        mMainMax = max + pad;
        mMainMin = min - pad;
        mVolMax = volMax;
        // Same fallback for the sub-chart; its range gets no padding.
        if (cMax < cMin) {
            cMax = 0;
            cMin = 0;
        }
        mChildMax = cMax;
        mChildMin = cMin;
    }

    /**
     * Skips NaN, which marks values that are not computed, so they never become a range bound.
     */
    private static float maxOf(float current, double value) {
        return Double.isNaN(value) ? current : Math.max(current, (float) value);
    }

    private static float minOf(float current, double value) {
        return Double.isNaN(value) ? current : Math.min(current, (float) value);
    }

    /**
     * Values that set the sub-chart range; for MACD the extra 0 keeps the histogram's zero line
     * inside the range.
     */
    private double[] childValues(KLineEntity p) {
        switch (mChildStatus) {
            case KDJ:
                return new double[]{p.getK(), p.getD(), p.getJ()};
            case RSI:
                return new double[]{p.getRsi()};
            case WR:
                return new double[]{p.getR()};
            case MACD:
            default:
                return new double[]{p.getDif(), p.getDea(), p.getMacd(), 0};
        }
    }

    private KLineEntity item(int index) {
        return (KLineEntity) mAdapter.getItem(index);
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout runs at each draw, so size changes and visibility toggles need no separate
        // handling.
        layoutAreas();
        drawGrid(canvas);
        if (count() > 0) {
            // Order matters: the scroll is clamped before the window and ranges are computed, and
            // all painting below depends on them.
            clampScroll();
            calculateRanges();
            canvas.save();
            // Clips to the chart's width so half-visible edge candles and line ends stay out of
            // the padding; texts are drawn after restore and are not clipped.
            canvas.clipRect(mMainRect.left, getPaddingTop(), mMainRect.right, getHeight());
            drawMain(canvas);
            if (mVolumeShown) {
                drawVolume(canvas);
            }
            if (mChildShown) {
                drawChild(canvas);
            }
            canvas.restore();
            drawAxisTexts(canvas);
            // Legends show the selected candle, or the newest visible one when nothing is
            // selected.
            int legendIndex = mSelecting && mSelectedIndex >= 0 ? mSelectedIndex : mStopIndex;
            drawLegends(canvas, item(legendIndex));
            if (mSelecting && mSelectedIndex >= 0) {
                drawSelector(canvas);
            }
        }
        // Also called with no data, so subclasses can draw over an empty chart.
        drawExtra(canvas);
    }

    /** Hook for subclasses (loading indicator). */
    protected void drawExtra(Canvas canvas) {
    }

    /**
     * Row lines divide the height from the top padding to the main area's bottom, so the first
     * band includes the legend strip; column lines run down through the lowest area shown.
     */
    private void drawGrid(Canvas canvas) {
        float left = mMainRect.left, right = mMainRect.right;
        float top = getPaddingTop();
        float bottom = mChildShown ? mChildRect.bottom : mVolShownBottom();
        float rowSpace = (mMainRect.bottom - top) / mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            canvas.drawLine(left, top + rowSpace * i, right, top + rowSpace * i, mGridPaint);
        }
        if (mVolumeShown) {
            canvas.drawLine(left, mVolRect.bottom, right, mVolRect.bottom, mGridPaint);
        }
        if (mChildShown) {
            canvas.drawLine(left, mChildRect.bottom, right, mChildRect.bottom, mGridPaint);
        }
        float columnSpace = (right - left) / mGridColumns;
        for (int i = 1; i < mGridColumns; i++) {
            canvas.drawLine(left + columnSpace * i, top, left + columnSpace * i, bottom, mGridPaint);
        }
    }

    private float mVolShownBottom() {
        return mVolumeShown ? mVolRect.bottom : mMainRect.bottom;
    }

    private void drawMain(Canvas canvas) {
        float pw = pointWidth();
        float candleWidth = pw * 0.75f;
        // Time-share mode: one path traces the close prices, and a second copy drops to the area's
        // bottom at both ends and is closed to make the translucent fill under the line.
        if (mMainDrawLine) {
            Path line = new Path();
            Path fill = new Path();
            for (int i = mStartIndex; i <= mStopIndex; i++) {
                float x = xOf(i);
                float y = yMain(item(i).getClosePrice());
                if (i == mStartIndex) {
                    line.moveTo(x, y);
                    fill.moveTo(x, mMainRect.bottom);
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
            }
            fill.lineTo(xOf(mStopIndex), mMainRect.bottom);
            fill.close();
            mCandlePaint.setStyle(Paint.Style.FILL);
            // Alpha 40 of 255 over the rising colour.
            mCandlePaint.setColor(withAlpha(mUpColor, 40));
            canvas.drawPath(fill, mCandlePaint);
            mLinePaint.setColor(mUpColor);
            canvas.drawPath(line, mLinePaint);
            return;
        }
        mCandlePaint.setStyle(Paint.Style.FILL);
        mCandlePaint.setStrokeWidth(Math.max(1f, dp(1)));
        int maxIndex = -1, minIndex = -1;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            KLineEntity p = item(i);
            float x = xOf(i);
            // A candle whose close equals its open counts as rising.
            boolean up = p.getClosePrice() >= p.getOpenPrice();
            mCandlePaint.setColor(up ? mUpColor : mDownColor);
            float top = yMain(Math.max(p.getOpenPrice(), p.getClosePrice()));
            float bottom = yMain(Math.min(p.getOpenPrice(), p.getClosePrice()));
            // Keeps the body at least 1 px tall so a candle with open equal to close stays
            // visible.
            if (bottom - top < 1f) {
                bottom = top + 1f;
            }
            // The wick uses the fill paint's 1 dp stroke and is drawn before the body.
            canvas.drawLine(x, yMain(p.getHighPrice()), x, yMain(p.getLowPrice()), mCandlePaint);
            canvas.drawRect(x - candleWidth / 2, top, x + candleWidth / 2, bottom, mCandlePaint);
            // Tracks the highest high and lowest low among the visible candles; strict comparisons
            // keep the first of equal values.
            if (maxIndex < 0 || p.getHighPrice() > item(maxIndex).getHighPrice()) maxIndex = i;
            if (minIndex < 0 || p.getLowPrice() < item(minIndex).getLowPrice()) minIndex = i;
        }
        if (mMainStatus == MainMapStatus.MA) {
            drawLine(canvas, MA5_COLOR, i -> item(i).getMA5Price(), mMainRect, mMainMax, mMainMin);
            drawLine(canvas, MA10_COLOR, i -> item(i).getMA10Price(), mMainRect, mMainMax, mMainMin);
            drawLine(canvas, MA30_COLOR, i -> item(i).getMA30Price(), mMainRect, mMainMax, mMainMin);
        } else if (mMainStatus == MainMapStatus.BOLL) {
            drawLine(canvas, MA5_COLOR, i -> item(i).getUp(), mMainRect, mMainMax, mMainMin);
            drawLine(canvas, MA10_COLOR, i -> item(i).getMb(), mMainRect, mMainMax, mMainMin);
            drawLine(canvas, MA30_COLOR, i -> item(i).getDn(), mMainRect, mMainMax, mMainMin);
        }
        // The loop has set both indices, because onDraw only gets here with at least one visible
        // candle.
        drawMaxMinMark(canvas, maxIndex, item(maxIndex).getHighPrice());
        drawMaxMinMark(canvas, minIndex, item(minIndex).getLowPrice());
    }

    /**
     * Labels a price beside its candle with the dash toward the candle; when the text would pass
     * the main area's right edge, it flips so that it ends at the candle instead.
     */
    private void drawMaxMinMark(Canvas canvas, int index, double value) {
        String text = "── " + mValueFormatter.format(value);
        float x = xOf(index);
        // A third of the text height lowers the baseline so the text sits roughly centred on the
        // price.
        float y = yMain(value) + mTextHeight / 3;
        float textWidth = mMaxMinPaint.measureText(text);
        if (x + textWidth > mMainRect.right) {
            text = mValueFormatter.format(value) + " ──";
            x -= mMaxMinPaint.measureText(text);
        }
        canvas.drawText(text, x, y, mMaxMinPaint);
    }

    /**
     * Reads one series value per index, so drawLine can plot any field.
     */
    private interface ValueOf {
        double get(int index);
    }

    /** Polyline through the visible values, broken where a value is NaN (not computed yet). */
    private void drawLine(Canvas canvas, int color, ValueOf valueOf, RectF rect, float max, float min) {
        // Takes the rect and range as arguments, so one routine draws lines in the main, volume
        // and sub-chart areas.
        mLinePaint.setColor(color);
        Path path = new Path();
        boolean started = false;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            double v = valueOf.get(i);
            if (Double.isNaN(v)) {
                started = false;
                continue;
            }
            float x = xOf(i);
            float y = yIn(rect, v, max, min);
            if (started) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                started = true;
            }
        }
        canvas.drawPath(path, mLinePaint);
    }

    /**
     * Bars rise from the volume area's bottom on a 0..mVolMax scale; when mVolMax is 0 the zero
     * range puts their tops at half height, by yIn's rule.
     */
    private void drawVolume(Canvas canvas) {
        float barWidth = pointWidth() * 0.75f;
        mCandlePaint.setStyle(Paint.Style.FILL);
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            KLineEntity p = item(i);
            float x = xOf(i);
            mCandlePaint.setColor(p.getClosePrice() >= p.getOpenPrice() ? mUpColor : mDownColor);
            float top = yIn(mVolRect, p.getVolume(), mVolMax, 0);
            canvas.drawRect(x - barWidth / 2, top, x + barWidth / 2, mVolRect.bottom, mCandlePaint);
        }
        // The volume averages share the bars' scale so they line up with them.
        drawLine(canvas, MA5_COLOR, i -> item(i).getMA5Volume(), mVolRect, mVolMax, 0);
        drawLine(canvas, MA10_COLOR, i -> item(i).getMA10Volume(), mVolRect, mVolMax, 0);
    }

    /**
     * RSI and WR draw one line in the first colour; MACD draws half-width bars coloured by sign
     * from the zero line, then the DIF and DEA lines.
     */
    private void drawChild(Canvas canvas) {
        switch (mChildStatus) {
            case KDJ:
                drawLine(canvas, MA5_COLOR, i -> item(i).getK(), mChildRect, mChildMax, mChildMin);
                drawLine(canvas, MA10_COLOR, i -> item(i).getD(), mChildRect, mChildMax, mChildMin);
                drawLine(canvas, MA30_COLOR, i -> item(i).getJ(), mChildRect, mChildMax, mChildMin);
                break;
            case RSI:
                drawLine(canvas, MA5_COLOR, i -> item(i).getRsi(), mChildRect, mChildMax, mChildMin);
                break;
            case WR:
                drawLine(canvas, MA5_COLOR, i -> item(i).getR(), mChildRect, mChildMax, mChildMin);
                break;
            case MACD:
            default:
                float barWidth = pointWidth() * 0.5f;
                // Y of the value 0; childValues keeps 0 inside the range, so this lies within the
                // area.
                float zero = yIn(mChildRect, 0, mChildMax, mChildMin);
                mCandlePaint.setStyle(Paint.Style.FILL);
                for (int i = mStartIndex; i <= mStopIndex; i++) {
                    double macd = item(i).getMacd();
                    float x = xOf(i);
                    float y = yIn(mChildRect, macd, mChildMax, mChildMin);
                    mCandlePaint.setColor(macd >= 0 ? mUpColor : mDownColor);
                    // min and max order the bar's top and bottom whichever side of zero it falls
                    // on.
                    canvas.drawRect(x - barWidth / 2, Math.min(y, zero), x + barWidth / 2, Math.max(y, zero), mCandlePaint);
                }
                drawLine(canvas, MA5_COLOR, i -> item(i).getDif(), mChildRect, mChildMax, mChildMin);
                drawLine(canvas, MA10_COLOR, i -> item(i).getDea(), mChildRect, mChildMax, mChildMin);
                break;
        }
    }

    /**
     * Price labels sit on each grid row, right-aligned, with the value worked back from y by
     * inverting yMain without the animation factor; the first row lies in the legend strip, so it
     * moves to the main area's top and reads mMainMax.
     */
    private void drawAxisTexts(Canvas canvas) {
        float top = getPaddingTop();
        float rowSpace = (mMainRect.bottom - top) / mGridRows;
        float right = mMainRect.right;
        for (int i = 0; i <= mGridRows; i++) {
            float y = top + rowSpace * i;
            if (y < mMainRect.top) {
                y = mMainRect.top;
            }
            double value = mMainMin + (mMainMax - mMainMin) * (mMainRect.bottom - y) / mMainRect.height();
            String text = mValueFormatter.format(value);
            // The top label hangs below its line; the others sit just above theirs.
            float baseline = i == 0 ? y + mTextHeight : y - dp(2);
            canvas.drawText(text, right - mTextPaint.measureText(text) - dp(2), baseline, mTextPaint);
        }
        // The volume and sub-chart areas label only their maximum.
        if (mVolumeShown) {
            String vol = mVolumeFormatter.format(mVolMax);
            canvas.drawText(vol, right - mTextPaint.measureText(vol) - dp(2), mVolRect.top + mTextHeight, mTextPaint);
        }
        if (mChildShown) {
            String max = mValueFormatter.format(mChildMax);
            canvas.drawText(max, right - mTextPaint.measureText(max) - dp(2), mChildRect.top + mTextHeight, mTextPaint);
        }
        // Baseline of the date row, inside the bottom strip that layoutAreas leaves free.
        float dateY = getHeight() - getPaddingBottom() - dp(2) - mTextPaint.getFontMetrics().descent;
        float columnSpace = chartWidth() / mGridColumns;
        // One date per column line, including both edges, for the candle under it; each label is
        // kept within the main area's width and skipped when its index falls outside the visible
        // window.
        for (int i = 0; i <= mGridColumns; i++) {
            float x = mMainRect.left + columnSpace * i;
            int index = indexAt(x);
            if (index < mStartIndex || index > mStopIndex) {
                continue;
            }
            String text = mDateTimeFormatter.format(mAdapter.getDate(index));
            float w = mTextPaint.measureText(text);
            float tx = Math.max(mMainRect.left, Math.min(mMainRect.right - w, x - w / 2));
            canvas.drawText(text, tx, dateY, mTextPaint);
        }
    }

    /**
     * The main legend shows CLOSE in time-share mode and otherwise the overlay's values; a NaN
     * value prints as --.
     */
    private void drawLegends(Canvas canvas, KLineEntity p) {
        float x = mMainRect.left + dp(2);
        float mainY = mMainRect.top - dp(3);
        if (mMainDrawLine) {
            x = drawLegend(canvas, x, mainY, mTextPaint.getColor(), "CLOSE:" + mValueFormatter.format(p.getClosePrice()));
        } else if (mMainStatus == MainMapStatus.MA) {
            x = drawLegend(canvas, x, mainY, MA5_COLOR, "MA5:" + fmt(p.getMA5Price()));
            x = drawLegend(canvas, x, mainY, MA10_COLOR, "MA10:" + fmt(p.getMA10Price()));
            drawLegend(canvas, x, mainY, MA30_COLOR, "MA30:" + fmt(p.getMA30Price()));
        } else if (mMainStatus == MainMapStatus.BOLL) {
            x = drawLegend(canvas, x, mainY, mTextPaint.getColor(), "BOLL(20,2)");
            x = drawLegend(canvas, x, mainY, MA5_COLOR, "UP:" + fmt(p.getUp()));
            x = drawLegend(canvas, x, mainY, MA10_COLOR, "MB:" + fmt(p.getMb()));
            drawLegend(canvas, x, mainY, MA30_COLOR, "DN:" + fmt(p.getDn()));
        }
        if (mVolumeShown) {
            float y = mVolRect.top - dp(3);
            x = mMainRect.left + dp(2);
            x = drawLegend(canvas, x, y, mTextPaint.getColor(), "VOL:" + mVolumeFormatter.format(p.getVolume()));
            x = drawLegend(canvas, x, y, MA5_COLOR, "MA5:" + volFmt(p.getMA5Volume()));
            drawLegend(canvas, x, y, MA10_COLOR, "MA10:" + volFmt(p.getMA10Volume()));
        }
        if (mChildShown) {
            float y = mChildRect.top - dp(3);
            x = mMainRect.left + dp(2);
            switch (mChildStatus) {
                case KDJ:
                    x = drawLegend(canvas, x, y, mTextPaint.getColor(), "KDJ(9,3,3)");
                    x = drawLegend(canvas, x, y, MA5_COLOR, "K:" + fmt(p.getK()));
                    x = drawLegend(canvas, x, y, MA10_COLOR, "D:" + fmt(p.getD()));
                    drawLegend(canvas, x, y, MA30_COLOR, "J:" + fmt(p.getJ()));
                    break;
                case RSI:
                    x = drawLegend(canvas, x, y, mTextPaint.getColor(), "RSI(14)");
                    drawLegend(canvas, x, y, MA5_COLOR, "RSI:" + fmt(p.getRsi()));
                    break;
                case WR:
                    x = drawLegend(canvas, x, y, mTextPaint.getColor(), "WR(14)");
                    drawLegend(canvas, x, y, MA5_COLOR, "WR:" + fmt(p.getR()));
                    break;
                case MACD:
                default:
                    x = drawLegend(canvas, x, y, mTextPaint.getColor(), "MACD(12,26,9)");
                    x = drawLegend(canvas, x, y, MA5_COLOR, "DIF:" + fmt(p.getDif()));
                    x = drawLegend(canvas, x, y, MA10_COLOR, "DEA:" + fmt(p.getDea()));
                    // The MACD value takes the rising or falling colour by its sign, the same as
                    // its bar.
                    drawLegend(canvas, x, y, p.getMacd() >= 0 ? mUpColor : mDownColor, "MACD:" + fmt(p.getMacd()));
                    break;
            }
        }
    }

    /**
     * Draws in the given colour and then restores the paint's colour, since the same paint draws
     * the axis texts; returns where the next legend starts, 6 dp after this one.
     */
    private float drawLegend(Canvas canvas, float x, float y, int color, String text) {
        int old = mTextPaint.getColor();
        mTextPaint.setColor(color);
        canvas.drawText(text, x, y, mTextPaint);
        mTextPaint.setColor(old);
        return x + mTextPaint.measureText(text) + dp(6);
    }

    private String fmt(double value) {
        return Double.isNaN(value) ? "--" : mValueFormatter.format(value);
    }

    private String volFmt(double value) {
        return Double.isNaN(value) ? "--" : mVolumeFormatter.format(value);
    }

    /**
     * Draws a vertical line through the selected candle across all shown areas and a horizontal
     * line at the clamped touch height in the main area, with a dot where they cross. It also
     * draws the price at that height in a box at the right edge and a box listing the candle's
     * values.
     */
    private void drawSelector(Canvas canvas) {
        KLineEntity p = item(mSelectedIndex);
        float x = xOf(mSelectedIndex);
        float bottom = mChildShown ? mChildRect.bottom : mVolShownBottom();
        canvas.drawLine(x, getPaddingTop(), x, bottom, mSelectedXPaint);
        float y = Math.max(mMainRect.top, Math.min(mMainRect.bottom, mSelectedY));
        canvas.drawLine(mMainRect.left, y, mMainRect.right, y, mSelectedYPaint);
        mCandlePaint.setStyle(Paint.Style.FILL);
        mCandlePaint.setColor(mSelectPointColor);
        canvas.drawCircle(x, y, dp(3), mCandlePaint);
        canvas.drawCircle(x, y, dp(3), mSelectedYPaint);

        String priceText = selectedPriceText();
        float pw = mTextPaint.measureText(priceText) + dp(6);
        mSelectorPaint.setColor(mSelectorBackgroundColor);
        canvas.drawRect(mMainRect.right - pw, y - mTextHeight / 2 - dp(1), mMainRect.right, y + mTextHeight / 2 + dp(1), mSelectorPaint);
        mSelectorPaint.setColor(mMaxMinPaint.getColor());
        canvas.drawText(priceText, mMainRect.right - pw + dp(3), y + mTextHeight / 3, mSelectorPaint);

        String[] lines = {
                mDateTimeFormatter.format(mAdapter.getDate(mSelectedIndex)),
                "O " + mValueFormatter.format(p.getOpenPrice()),
                "H " + mValueFormatter.format(p.getHighPrice()),
                "L " + mValueFormatter.format(p.getLowPrice()),
                "C " + mValueFormatter.format(p.getClosePrice()),
                "V " + mVolumeFormatter.format(p.getVolume())
        };
        float boxWidth = 0;
        for (String line : lines) {
            boxWidth = Math.max(boxWidth, mSelectorPaint.measureText(line));
        }
        float padding = dp(5);
        boxWidth += padding * 2;
        float lineHeight = mTextHeight + dp(2);
        float boxHeight = lines.length * lineHeight + padding * 2;
        // The value box goes on the side away from the selection, at the left when the candle is
        // in the right half, so it does not cover the candle.
        float boxLeft = x > mMainRect.centerX() ? mMainRect.left + dp(4) : mMainRect.right - boxWidth - dp(4);
        float boxTop = mMainRect.top + dp(4);
        mSelectorPaint.setColor(mSelectorBackgroundColor);
        canvas.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight, mSelectorPaint);
        mSelectorPaint.setColor(mMaxMinPaint.getColor());
        for (int i = 0; i < lines.length; i++) {
            // Each line's baseline sits 3 dp above the bottom of its row.
            canvas.drawText(lines[i], boxLeft + padding, boxTop + padding + lineHeight * (i + 1) - dp(3), mSelectorPaint);
        }
    }

    /** The price at the horizontal selection line, formatted with the chart's value formatter. */
    private String selectedPriceText() {
        // Uses the same inverse mapping as the axis labels; because mSelectedY is clamped first,
        // the price stays between mMainMin and mMainMax.
        float y = Math.max(mMainRect.top, Math.min(mMainRect.bottom, mSelectedY));
        double price = mMainMin + (mMainMax - mMainMin) * (mMainRect.bottom - y) / mMainRect.height();
        return mValueFormatter.format(price);
    }

    /**
     * Keeps the RGB bits and shifts alpha (0..255) into the top byte in place of the old one.
     */
    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without data, touches get View's default handling and no chart gesture starts.
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        // While a selection is shown, a one-finger drag moves it instead of scrolling; the
        // detectors do not see these moves.
        if (mSelecting && event.getPointerCount() == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            select(event.getX(), event.getY());
            return true;
        }
        // Asks the parent not to take a new touch while a selection is shown.
        if (mSelecting && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Lets the parent intercept again once the gesture ends.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Stores the touch point and the candle under it, redraws, and then reports; the price comes
     * from the range of the last draw.
     */
    private void select(float x, float y) {
        int index = indexAt(x);
        mSelectedY = y;
        mSelecting = true;
        mSelectedIndex = index;
        invalidate();
        if (mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onSelectedChanged(this, item(index), index, selectedPriceText());
        }
    }

    private void cancelSelection() {
        if (mSelecting) {
            mSelecting = false;
            mSelectedIndex = -1;
            invalidate();
            if (mOnSelectedChangedListener != null) {
                mOnSelectedChangedListener.onSelectStateCanceled();
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called by the framework during drawing; copies the fling position into mScrollX and
        // requests frames until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            mScrollX = mScroller.getCurrX();
            clampScroll();
            postInvalidateOnAnimation();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops a running fling.
            mScroller.forceFinished(true);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap ends the selection; cancelSelection does nothing when none is active.
            cancelSelection();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press starts a selection; later moves are handled in onTouchEvent.
            select(e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // No scrolling during a selection or a pinch.
            if (mSelecting || mScaleDetector.isInProgress()) {
                return false;
            }
            // distanceX is the previous x minus the current x, so dragging right makes it negative
            // and raises mScrollX, which shows older candles.
            mScrollX -= distanceX;
            clampScroll();
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mSelecting) {
                return false;
            }
            // The scroller works in the same units as mScrollX, bounded to 0..maxScrollX;
            // positions and speed are truncated to int.
            mScroller.fling((int) mScrollX, 0, (int) velocityX, 0, 0, (int) maxScrollX(), 0, 0);
            postInvalidateOnAnimation();
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float old = mScaleX;
            // Multiplies by the pinch factor and clamps the result to 0.5..2.5.
            mScaleX = Math.max(0.5f, Math.min(2.5f, mScaleX * detector.getScaleFactor()));
            // keep the right edge's candle in place: the scroll distance scales with the width
            mScrollX = mScrollX * mScaleX / old;
            // Example: going from scale 1 to 2 with mScrollX 100 gives 200. Clamping covers
            // zooming out, when maxScrollX shrinks or the data now fits.
            clampScroll();
            invalidate();
            return true;
        }
    }
}

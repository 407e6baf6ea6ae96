// Stand-in for RangeSeekBar (single-thumb use): a 0..100 track with a draggable left thumb and its
// value shown above it while dragged; reports changes, drags and taps to its listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 in this stub. The library's RangeSeekBar takes its range from
     * setRange or the rsb_min and rsb_max layout attributes, and this stub has neither.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private DecimalFormat indicatorTextDecimalFormat;
    private OnRangeChangedListener listener;
    private boolean dragging;
    private boolean moved;
    private float downX;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only View here. The library's rsb_* styling attributes (colours, thumb size,
     * indicator settings) have no effect, so the look drawn in onDraw stays fixed.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /** The left thumb's progress, rounded to a whole number. */
    public int getProgressLeft() {
        return Math.round(leftSeekBar.progress);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorTextDecimalFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        setLeft(value, false);
    }

    private void setLeft(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(MIN, Math.min(MAX, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, MAX, fromUser);
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(thumbRadius() * 2 + paint.getFontSpacing() + 8 * density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - thumbRadius();
        float left = trackLeft();
        float right = trackRight();
        float x = left + (right - left) * (leftSeekBar.progress - MIN) / (MAX - MIN);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xffd7d7d7);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(0xff3d7eff);
        canvas.drawLine(left, cy, x, cy, paint);
        paint.setColor(0xffffffff);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff3d7eff);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
        paint.setStyle(Paint.Style.FILL);
        if (dragging) {
            paint.setColor(0xff333333);
            canvas.drawText(leftSeekBar.indicatorText(indicatorTextDecimalFormat), x,
                    cy - thumbRadius() - 4 * density, paint);
        }
    }

    private float valueAt(float x) {
        float left = trackLeft();
        float right = trackRight();
        return right <= left ? MIN : MIN + (MAX - MIN) * (x - left) / (right - left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                moved = false;
                downX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setLeft(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    moved = true;
                }
                setLeft(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                    if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onClicked(this, leftSeekBar.progress);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

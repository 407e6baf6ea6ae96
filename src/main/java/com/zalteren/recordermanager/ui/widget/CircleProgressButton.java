/*
 * Draws a round record button: a translucent ring, a red progress arc over that ring and a white
 * disc inside it. Sizes come from a RecordVideoButtonOption in dp and are converted to pixels on
 * every draw. setPressed and setProgress only store state and call invalidate, and onDraw reads
 * that state to choose the ring width and the inner padding.
 */
package com.zalteren.recordermanager.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalteren.recordermanager.data.bean.RecordVideoButtonOption;

/**
 * The record button of the recorder screen: a ring around a disc. While pressed the ring and the
 * inner padding take the "pressed" sizes of the RecordVideoButtonOption, after release the
 * "released" padding; the recording progress (0..1) is drawn as an arc over the ring.
 */
public class CircleProgressButton extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private RecordVideoButtonOption option = new RecordVideoButtonOption();
    /**
     * Set on the first change from pressed to unpressed and not cleared anywhere in this class, so
     * after one release the released padding replaces the idle padding whenever the button is not
     * pressed.
     */
    private boolean released = false;
    private float progress = 0f;

    public CircleProgressButton(Context context) {
        this(context, null);
    }

    public CircleProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#80FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#FF3B30"));
        discPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setRecordVideoButtonOption(RecordVideoButtonOption option) {
        if (option != null) {
            this.option = option;
            invalidate();
        }
    }

    /** Recording progress from 0 to 1. */
    public void setProgress(float progress) {
        // Clamps the value to 0..1, so 1.4 becomes 1 and -0.2 becomes 0, and the arc never sweeps
        // more than a full circle.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        // isPressed() still returns the old state here, because super.setPressed runs after this
        // check.
        if (isPressed() && !pressed) {
            released = true;
        }
        super.setPressed(pressed);
        invalidate();
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ringWidth = dp(isPressed() ? option.getPressedRingWidth() : option.getIdleRingWidth());
        float padding = dp(isPressed() ? option.getPressedInnerPadding()
                : released ? option.getReleasedInnerPadding() : option.getIdleInnerPadding());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the ring width is subtracted because a stroke is centred on its path; a 100 px
        // square view with a 6 px ring gives a radius of 50 - 3 = 47, which keeps the stroke
        // inside the view.
        float radius = Math.min(cx, cy) - ringWidth / 2;
        ringPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A start angle of -90 puts the arc's start at the top, and the sweep of 360 * progress
        // runs clockwise, so a progress of 0.25 draws a quarter circle.
        canvas.drawArc(arcRect, -90, 360 * progress, false, progressPaint);
        // The disc edge sits inside the ring's inner edge, minus the padding; a radius of 47 with
        // a 6 px ring and 8 px padding gives 47 - 3 - 8 = 36.
        float discRadius = radius - ringWidth / 2 - padding;
        // Skips the disc when the ring and padding leave no room for it.
        if (discRadius > 0) {
            canvas.drawCircle(cx, cy, discRadius, discPaint);
        }
    }
}

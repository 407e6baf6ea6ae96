// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content rectangle and its touch
// matrix (horizontal zoom and pan), kept within the allowed scale and the content bounds.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private final float[] values = new float[9];

    public void setContent(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
        limitTransAndScale(mMatrixTouch);
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = Math.max(scale, 1f);
        limitTransAndScale(mMatrixTouch);
    }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(scale, 1f);
        limitTransAndScale(mMatrixTouch);
    }

    /** Takes newMatrix as the touch matrix, within the limits; redraws the chart if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    private void limitTransAndScale(Matrix matrix) {
        matrix.getValues(values);
        float scaleX = Math.min(Math.max(minScaleX, values[Matrix.MSCALE_X]), maxScaleX);
        float maxTrans = -contentWidth() * (scaleX - 1f);
        float transX = Math.max(Math.min(values[Matrix.MTRANS_X], 0f), maxTrans);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        // Vertical zoom and pan are always reset here. MPAndroidChart's limits also allow scaling
        // along Y.
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        matrix.setValues(values);
    }

    public float getScaleX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= ((int) (x * 100f)) / 100f - 1;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}

// Stand-in for MPAndroidChart's Transformer: turns data values into pixels (data range onto the
// content rectangle, then the touch matrix) and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The library splits this set-up into prepareMatrixValuePx and prepareMatrixOffset; here prepare
 * does both in one call.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final Matrix valueToPx = new Matrix();
    private final Matrix offset = new Matrix();
    private final Matrix all = new Matrix();
    private final Matrix inverse = new Matrix();
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Maps xMin..xMax and yMin..yMax onto the content rectangle. */
    public void prepare(float xMin, float xMax, float yMin, float yMax, boolean inverted) {
        this.inverted = inverted;
        // A zero span counts as 1, so xMin = xMax = 3 puts x 3 at contentLeft; the library sets an
        // infinite scale to 0 instead.
        float dx = xMax - xMin == 0 ? 1 : xMax - xMin;
        float dy = yMax - yMin == 0 ? 1 : yMax - yMin;
        valueToPx.reset();
        valueToPx.postTranslate(-xMin, -yMin);
        valueToPx.postScale(viewPortHandler.contentWidth() / dx,
                (inverted ? 1 : -1) * viewPortHandler.contentHeight() / dy);
        offset.reset();
        offset.postTranslate(viewPortHandler.contentLeft(),
                inverted ? viewPortHandler.contentTop() : viewPortHandler.contentBottom());
    }

    private Matrix matrix() {
        all.set(valueToPx);
        all.postConcat(viewPortHandler.getMatrixTouch());
        all.postConcat(offset);
        return all;
    }

    public void pointValuesToPixel(float[] pts) {
        matrix().mapPoints(pts);
    }

    public void rectValueToPixel(RectF rect) {
        matrix().mapRect(rect);
    }

    public float[] pixelToValue(float x, float y) {
        float[] pts = {x, y};
        matrix().invert(inverse);
        inverse.mapPoints(pts);
        return pts;
    }

    public boolean isInverted() {
        return inverted;
    }
}

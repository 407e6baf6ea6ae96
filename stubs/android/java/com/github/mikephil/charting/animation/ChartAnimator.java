// Stand-in for MPAndroidChart's ChartAnimator: the drawing phases (share of the data drawn) that
// renderers read; charts here draw at full phase.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}

// Stand-in for the MagicIndicator library's LinePagerIndicator: a rounded line at the bottom of
// the current tab, sliding between tabs as the page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private List<Rect> titles = new ArrayList<>();
    private int[] colors = {0xff000000};
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(int... colors) {
        this.colors = colors.length == 0 ? new int[]{0xff000000} : colors;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Any value is kept here, and every mode but MODE_EXACTLY draws as MODE_MATCH_EDGE. The
     * library also has MODE_WRAP_CONTENT and throws IllegalArgumentException for any other mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
    }

    private float[] span(int index) {
        Rect r = titles.get(Math.max(0, Math.min(index, titles.size() - 1)));
        if (mode == MODE_EXACTLY) {
            float center = r.exactCenterX();
            return new float[]{center - lineWidth / 2, center + lineWidth / 2};
        }
        return new float[]{r.left, r.right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        float[] from = span(position);
        float[] to = span(position + 1);
        // The line's edges move linearly with the offset. The library runs them through its start
        // and end interpolators, which are linear by default.
        float left = from[0] + (to[0] - from[0]) * positionOffset;
        float right = from[1] + (to[1] - from[1]) * positionOffset;
        float bottom = getHeight();
        line.set(left, bottom - lineHeight, right, bottom);
        int color = colors[Math.abs(position) % colors.length];
        int next = colors[Math.abs(position + 1) % colors.length];
        paint.setColor((Integer) evaluator.evaluate(positionOffset, color, next));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}

/*
 * setData copies both sides into the view's own lists and sorts them away from the spread, then
 * requests a redraw. onDraw takes the larger side total as one shared vertical scale, and drawSide
 * draws the bids in the left half and the asks in the right half. onDraw then adds the edge prices
 * and the scale value as labels. The colour setters take resource ids and redraw at once.
 */
package com.priretia.main.widget.depthmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Depth chart of one pair: the cumulative amount of the bids (left, rising towards the lowest
 * price) and of the asks (right, rising towards the highest price), each as a line over a filled
 * area, with the price range and the largest cumulative amount as labels.
 */
public class DepthMapView extends View {
    /**
     * These are the view's own lists, refilled by setData; the beans in them are the caller's
     * objects.
     */
    private final List<DepthDataBean> bids = new ArrayList<>();
    private final List<DepthDataBean> asks = new ArrayList<>();
    /**
     * This value is only stored and returned by getSymbolKey; drawing does not use it.
     */
    private String symbolKey;
    /** Decimal places of the amount label. */
    private int positionValue = 4;

    private final Paint buyLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sellLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buyPath = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sellPath = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DepthMapView(Context context) {
        this(context, null);
    }

    public DepthMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{buyLine, sellLine}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(1.5f * density);
        }
        buyPath.setStyle(Paint.Style.FILL);
        sellPath.setStyle(Paint.Style.FILL);
        buyLine.setColor(Color.GREEN);
        sellLine.setColor(Color.RED);
        // The colour is ARGB with alpha 0x33 (51 of 255, about 20%), so the filled areas stay
        // translucent under the lines.
        buyPath.setColor(0x3300FF00);
        sellPath.setColor(0x33FF0000);
        text.setColor(Color.GRAY);
        text.setTextSize(10 * density);
    }

    public void setPositionValue(int positionValue) {
        this.positionValue = positionValue;
        invalidate();
    }

    /** The colours are colour resource ids. */
    public void setBuyLineColor(int colorRes) {
        buyLine.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setSellLineColor(int colorRes) {
        sellLine.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBuyPathPaint(int colorRes) {
        buyPath.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setSellPathColor(int colorRes) {
        sellPath.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Replaces the shown book; null sides count as empty. */
    public void setData(@Nullable List<DepthDataBean> bids, @Nullable List<DepthDataBean> asks, @Nullable String symbolKey) {
        // Both lists are cleared first, so a null side ends up empty rather than keeping old
        // levels.
        this.bids.clear();
        this.asks.clear();
        if (bids != null) this.bids.addAll(bids);
        if (asks != null) this.asks.addAll(asks);
        // Bids from the highest price down, asks from the lowest up: both walk away from the spread.
        Collections.sort(this.bids, new Comparator<DepthDataBean>() {
            @Override
            public int compare(DepthDataBean a, DepthDataBean b) {
                return Double.compare(b.getPrice(), a.getPrice());
            }
        });
        Collections.sort(this.asks, new Comparator<DepthDataBean>() {
            @Override
            public int compare(DepthDataBean a, DepthDataBean b) {
                return Double.compare(a.getPrice(), b.getPrice());
            }
        });
        this.symbolKey = symbolKey;
        invalidate();
    }

    public String getSymbolKey() {
        return symbolKey;
    }

    private static double total(List<DepthDataBean> side) {
        double sum = 0;
        for (DepthDataBean b : side) sum += b.getVolume();
        return sum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 200 dp, which resolveSize clamps or replaces to fit the parent's
        // spec. The width is whatever the parent allows.
        int h = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bids.isEmpty() && asks.isEmpty()) return;
        // The bottom 1.5 text heights are kept free for the price labels, so h is the baseline of
        // the chart.
        float w = getWidth(), h = getHeight() - text.getTextSize() * 1.5f;
        // One scale serves both sides, so they compare directly. For example, with a bid total of
        // 30 and an ask total of 60, the asks reach the top and the bids reach half way.
        double maxSum = Math.max(total(bids), total(asks));
        // This check avoids dividing by zero when every volume is 0, and skips drawing before the
        // view has a size.
        if (maxSum <= 0 || w <= 0 || h <= 0) return;
        drawSide(canvas, bids, 0, w / 2, true, h, maxSum, buyLine, buyPath);
        drawSide(canvas, asks, w / 2, w, false, h, maxSum, sellLine, sellPath);
        float y = getHeight() - text.getTextSize() * 0.3f;
        // After sorting, the last bid is the lowest price, shown at the left edge. A scale of -1
        // prints the price unrounded.
        if (!bids.isEmpty()) canvas.drawText(plain(bids.get(bids.size() - 1).getPrice(), -1), 0, y, text);
        if (!asks.isEmpty()) {
            String s = plain(asks.get(asks.size() - 1).getPrice(), -1);
            // The last ask is the highest price, and measureText right-aligns it against the right
            // edge.
            canvas.drawText(s, w - text.measureText(s), y, text);
        }
        // The scale value goes at the top left, cut down to positionValue decimals.
        canvas.drawText(plain(maxSum, positionValue), 0, text.getTextSize(), text);
    }

    /** One side: steps from the spread (the middle) outwards, the height being the cumulative amount. */
    private void drawSide(Canvas canvas, List<DepthDataBean> side, float from, float to, boolean leftward,
                          float h, double maxSum, Paint line, Paint fill) {
        if (side.isEmpty()) return;
        Path stroke = new Path();
        // Every level gets an equal slot, whatever its price gap; for example, a 500 px half with
        // 5 levels gives 100 px each.
        float step = (to - from) / side.size();
        double sum = 0;
        // Both sides start at the middle: the bids start at to (w/2) and walk left, and the asks
        // start at from (w/2) and walk right.
        float x = leftward ? to : from;
        stroke.moveTo(x, h);
        for (DepthDataBean b : side) {
            sum += b.getVolume();
            // For example, with h = 400, a cumulative sum of 15 and maxSum of 60, y = 400 − 100 =
            // 300.
            float y = (float) (h - sum / maxSum * h);
            stroke.lineTo(x, y);
            x = leftward ? x - step : x + step;
            // The two lineTo calls make one step: first up to the new level at the slot's near
            // edge, then across the slot.
            stroke.lineTo(x, y);
        }
        // The area copies the line and closes down to the baseline. The area is filled before the
        // line is stroked, so the line stays on top.
        Path area = new Path(stroke);
        area.lineTo(x, h);
        area.close();
        canvas.drawPath(area, fill);
        canvas.drawPath(stroke, line);
    }

    private static String plain(double v, int scale) {
        // valueOf goes through the shortest decimal form of the double. DOWN truncates, so 1.23456
        // at scale 4 becomes 1.2345. stripTrailingZeros with toPlainString turns 1.2000 into "1.2"
        // and 100 into "100", never into "1E+2".
        BigDecimal b = BigDecimal.valueOf(v);
        if (scale >= 0) b = b.setScale(scale, RoundingMode.DOWN);
        return b.stripTrailingZeros().toPlainString();
    }
}

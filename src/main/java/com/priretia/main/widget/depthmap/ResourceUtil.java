package com.priretia.main.widget.depthmap;

import android.content.Context;

/**
 * Resource helpers of the depth-chart widgets: density conversion and dimensions, in pixels.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** dp to pixels at the context's density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A dimension resource in pixels. */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}

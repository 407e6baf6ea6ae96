/*
 * Converts dp to pixels and reads the screen width in pixels, from the context's display metrics
 * or from the system ones.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen metrics; without a context the system metrics are used. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }

    public static int dip2px(Context context, float dip) {
        // 16 dp at density 3 gives 48 + 0.5, which the cast turns into 48.
        return (int) (dip * metrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }
}

/*
 * Converts dp to pixels using the screen density, rounded to the nearest pixel.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.Resources;

/** List divider helper; callers use its dp-to-px conversion. */
public class DividerLine {
    public static int dip2px(Context context, float dpValue) {
        float density = (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result; 10 dp at density 2.75 gives 27.5 + 0.5,
        // which becomes 28.
        return (int) (dpValue * density + 0.5f);
    }
}

/*
 * Reads the navigation bar height in pixels from the platform's navigation_bar_height dimension,
 * or gives 0 when the platform defines none.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;

/** Height of the system navigation bar. */
public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

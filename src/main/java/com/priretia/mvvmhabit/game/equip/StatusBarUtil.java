package com.priretia.mvvmhabit.game.equip;

import android.app.Activity;
import android.view.View;

/**
 * Status-bar helpers of the screens: the bar's colour, and dark or light icons on it.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Paints the status bar with a colour value (0 makes it transparent). */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** dark = true: dark icons and text for a light bar; false: light ones for a dark bar. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

package com.priretia.mvvmhabit.game.equip;

import android.content.res.Resources;

/**
 * Screen measures for full-screen (immersive) layouts.
 */
public final class ImmersiveUtil {
    private ImmersiveUtil() {
    }

    /** The screen height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

/*
 * Keeps one process-wide Context for static helpers such as ToastUtils. init stores the
 * application context when there is one, and getContext throws until init has run.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/** Holds the application context; the Application calls init(this) first thing. */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        // Falls back to ctx itself when getApplicationContext returns null.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) throw new NullPointerException("Utils.init(Context) has not been called");
        return context;
    }
}

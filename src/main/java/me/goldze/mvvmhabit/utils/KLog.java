/*
 * Static wrappers over android.util.Log that accept any object as the message.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/** Logging helper over android.util.Log. */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    private static String text(Object msg) {
        // A Throwable is logged with its full stack trace; other values go through String.valueOf,
        // so null logs as "null".
        if (msg instanceof Throwable) return Log.getStackTraceString((Throwable) msg);
        return String.valueOf(msg);
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, text(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg));
    }
}

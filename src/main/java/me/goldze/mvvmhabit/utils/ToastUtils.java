/*
 * Shows short toasts through the context held by Utils. The toast is shown at once when called on
 * the main thread, and posted to a main-looper Handler when called from any other thread.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts from any thread, shown on the main thread. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Resolving the resource goes through Utils.getContext, so it throws if Utils.init has not
     * run.
     */
    public static void showShort(int resId) {
        showShort(Utils.getContext().getString(resId));
    }

    public static void showShort(String text) {
        // Null or empty text shows no toast at all.
        if (TextUtils.isEmpty(text)) return;
        Runnable show = () -> Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }
}

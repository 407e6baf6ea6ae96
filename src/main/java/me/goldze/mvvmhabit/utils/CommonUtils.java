package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

/** Small app-wide helpers: clipboard, browser, other apps, version, sizes. */
public final class CommonUtils {
    /** Taps needed, each within CLICK_INTERVAL_MS of the previous one, for startCountClickNumAndOk. */
    private static final int CLICK_COUNT = 5;
    private static final long CLICK_INTERVAL_MS = 1000;
    private static int clickNum;
    private static long lastClickTime;

    private CommonUtils() {
    }

    public static void copyText(Context context, String text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    public static String pasteText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null
                || cm.getPrimaryClip().getItemCount() == 0) return null;
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens the url in a browser app. */
    public static void openBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            KLog.e("CommonUtils", e);
        }
    }

    /** Opens the url outside the app, letting the user choose the browser. */
    public static void openBrowserNew(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            KLog.e("CommonUtils", e);
        }
    }

    /** Runs onOk once the view has been tapped CLICK_COUNT times in quick succession. */
    public static void startCountClickNumAndOk(Runnable onOk) {
        long now = SystemClock.elapsedRealtime();
        clickNum = now - lastClickTime <= CLICK_INTERVAL_MS ? clickNum + 1 : 1;
        lastClickTime = now;
        if (clickNum >= CLICK_COUNT) {
            clickNum = 0;
            onOk.run();
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return 0;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public static int getStatuBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean checkAppExisted(Activity activity, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts another app: its given activity class, or its launcher activity without one; true once started. */
    public static boolean openApp(Activity activity, String packageName, String mainClassPath) {
        if (!checkAppExisted(activity, packageName)) return false;
        Intent intent;
        if (TextUtils.isEmpty(mainClassPath)) {
            intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) return false;
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(packageName, mainClassPath));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            KLog.e("CommonUtils", e);
            return false;
        }
    }
}

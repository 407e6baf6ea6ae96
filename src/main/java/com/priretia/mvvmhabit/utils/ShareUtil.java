/*
 * Builds the list of apps offered in a share sheet. It queries activities that accept ACTION_SEND
 * for any MIME type and keeps those whose activity class equals one of three fixed names. Each
 * match becomes an AppInfoEntity with package, class, label and icon. A save-image entry with no
 * package is appended at the end.
 */
package com.priretia.mvvmhabit.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.entity.AppInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareUtil {
    /**
     * Compared with ResolveInfo.activityInfo.name, which is the activity class name, not the
     * package name.
     */
    private static String qq = "com.tencent.mobileqq.activity.JumpActivity";
    private static String wechatFriend = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static String wechat = "com.tencent.mm.ui.tools.ShareImgUI";

    /**
     * 获取可用的分享app列表
     *
     * @param context 上下文
     */
    public static ArrayList<AppInfoEntity> getShareAppList(Context context) {
        ArrayList<AppInfoEntity> appList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> allApps = getShareApps(context);
        if (allApps == null) {
            return null;
        }
        // Uses three independent ifs, but a name can equal at most one constant, so each activity
        // is added at most once. Output order follows the system query, not the order of the
        // constants.
        for (ResolveInfo ri : allApps) {
            if (ri.activityInfo.name.equals(wechat)) {
                AppInfoEntity appInfoEntity = new AppInfoEntity();
                appInfoEntity.setPkgName(ri.activityInfo.packageName);
                appInfoEntity.setLaunchClassName(ri.activityInfo.name);
                appInfoEntity.setAppName(ri.loadLabel(pm).toString());
                appInfoEntity.setAppIcon(ri.loadIcon(pm));
                appList.add(appInfoEntity);
            }
            if (ri.activityInfo.name.equals(wechatFriend)) {
                AppInfoEntity appInfoEntity = new AppInfoEntity();
                appInfoEntity.setPkgName(ri.activityInfo.packageName);
                appInfoEntity.setLaunchClassName(ri.activityInfo.name);
                appInfoEntity.setAppName(ri.loadLabel(pm).toString());
                appInfoEntity.setAppIcon(ri.loadIcon(pm));
                appList.add(appInfoEntity);
            }
            if (ri.activityInfo.name.equals(qq)) {
                AppInfoEntity appInfoEntity = new AppInfoEntity();
                appInfoEntity.setPkgName(ri.activityInfo.packageName);
                appInfoEntity.setLaunchClassName(ri.activityInfo.name);
                appInfoEntity.setAppName(ri.loadLabel(pm).toString());
                appInfoEntity.setAppIcon(ri.loadIcon(pm));
                appList.add(appInfoEntity);
            }

        }
        // Added after the loop, so it is last and present even when no app matched. No package or
        // launch class is set on it.
        AppInfoEntity appInfoEntity = new AppInfoEntity();
        appInfoEntity.setAppIcon(context.getDrawable(R.drawable.icon_save_img));
        appInfoEntity.setAppName(context.getResources().getString(R.string.share_save_img));
        appList.add(appInfoEntity);
        return appList;
    }

    /**
     * 从系统获取可分享的app
     * @param context 上下文
     */
    public static List<ResolveInfo> getShareApps(Context context) {
        List<ResolveInfo> mApps = new ArrayList<ResolveInfo>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("*/*");
        PackageManager packageManager = context.getPackageManager();
        mApps = packageManager.queryIntentActivities(intent, 0);
        return mApps;
    }
}

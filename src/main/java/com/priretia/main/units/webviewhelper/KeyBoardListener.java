/*
 * Resizes an activity's root content view when the soft keyboard opens or closes. It listens to
 * global layout changes and compares the visible window height with the root view height. The
 * constructor registers the listener at once. Each layout pass measures, decides whether the
 * keyboard is shown, sets the height in the layout params and requests a new layout. The last
 * measured height is kept between passes so unchanged heights are skipped. unRegister clears the
 * activity so later passes return early.
 */
package com.priretia.main.units.webviewhelper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.NavigationBarUtils;

public class KeyBoardListener {
    private static final String TAG = "KeyBoardListener";
    private Activity activity;

    private View mChildOfContent;
    private int usableHeightPrevious;
    private int usableHeightSansKeyboard;
    private FrameLayout.LayoutParams frameLayoutParams;

    public KeyBoardListener(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        // 为activity的根布局设置监听，当界面发生变化时马上执行possiblyResizeChildOfContent()
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Takes the first child of the content frame, whose layout params must be
        // FrameLayout.LayoutParams for the cast below.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        // activity的根布局的布局参数
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }


    /**
     * 软键盘弹出或收起时调整根布局的高度
     */
    private void possiblyResizeChildOfContent() {
        if (activity == null || activity.getApplicationContext() == null) {
            return;
        }
        // 当前activity的根布局的可见高度
        int usableHeightNow = computeUsableHeight();
        // 当前activity去除键盘高度的可见高度
        usableHeightSansKeyboard = mChildOfContent.getRootView()
                .getHeight();
        KLog.d(TAG, "usableHeightNow=" + usableHeightNow);
        KLog.d(TAG, "usableHeightPrevious=" + usableHeightPrevious);
        KLog.d(TAG, "usableHeightSansKeyboard=" + usableHeightSansKeyboard);
        // The first pass only records a baseline, so the change test below fails and nothing is
        // resized.
        if (usableHeightPrevious == 0) {
            usableHeightPrevious = usableHeightNow;
        }
        // 键盘显示的高度
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // 只有可见高度发生变化且差值大于导航栏高度时才重新布局
        if (usableHeightNow != usableHeightPrevious && heightDifference > NavigationBarUtils.getNavigationBarHeight(activity)) {
            // More than a quarter of the root height hidden counts as the keyboard being shown.
            // For example, root 2000 and visible 1100 give 900, which is more than 500. The new
            // height is then 1100 plus the status bar height.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘可见
                frameLayoutParams.height = usableHeightSansKeyboard
                        - heightDifference + CommonUtils.getStatuBarHeight(activity.getApplicationContext());
                KLog.d(TAG, "软键盘可见,布局高度->" + frameLayoutParams.height);
            } else {
                // 键盘隐藏
                frameLayoutParams.height = usableHeightSansKeyboard - NavigationBarUtils.getNavigationBarHeight(activity);
                KLog.d(TAG, "软键盘不可见,布局高度->" + frameLayoutParams.height);
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }


    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public void unRegister() {
         activity = null;
    }

}

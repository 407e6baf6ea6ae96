/*
 * A global-layout listener on the decor view compares each new visible-frame height with the last
 * height it accepted and reports the gap. setListener builds and registers it at once. It stays
 * registered until release() is called.
 */
package com.priretia.mvvmhabit.game.equip;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides: the visible height of the activity's window shrinks
 * or grows by more than 200 px between layouts.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The baseline height; 0 means no layout has been seen yet, so the first pass only records it.
     */
    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
            } else if (rootViewVisibleHeight - visibleHeight > 200) {
                // Example: baseline 1900, now 1100 gives keyBoardShow(800), and 1100 becomes the
                // baseline. A change of 200 or less reports nothing and keeps the old baseline.
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SoftKeyBoardListener setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        return new SoftKeyBoardListener(activity, listener);
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

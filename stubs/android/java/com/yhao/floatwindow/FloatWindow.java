// Stand-in for the FloatWindow library: one floating view added to the WindowManager as an
// overlay, sized as a share of the screen (the app uses it for a debug log window).
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public final class FloatWindow {
    private static IFloatWindow instance;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    /** A built floating window. */
    public static final class IFloatWindow {
        private final WindowManager windowManager;
        private final View view;
        private final WindowManager.LayoutParams params;

        IFloatWindow(Context context, View view, WindowManager.LayoutParams params) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.view = view;
            this.params = params;
        }

        public View getView() {
            return view;
        }

        /**
         * A missing overlay permission is swallowed here and the view stays unadded, while the
         * library asks for the permission itself.
         */
        public void show() {
            if (view.getParent() == null) {
                try {
                    windowManager.addView(view, params);
                } catch (RuntimeException e) {
                    // no overlay permission: the window stays hidden
                }
            }
            view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            if (view.getParent() != null) {
                windowManager.removeView(view);
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** screenType 0 = share of the screen width, 1 = of its height. */
        public Builder setWidth(int screenType, float ratio) {
            width = Math.round(screenSize(screenType) * ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = Math.round(screenSize(screenType) * ratio);
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == 0 ? metrics.widthPixels : metrics.heightPixels;
        }

        public void build() {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
            params.y = y;
            // Building again replaces the earlier window here. The library keys windows by tag and
            // throws when a tag is built twice.
            destroy();
            instance = new IFloatWindow(context, view, params);
        }
    }
}

// Stand-in for Android-PickerView's BasePickerView: shows a picker at the bottom of the screen over
// a dimmed overlay added to the activity's content (or the given decor view).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout overlay;
    protected final ViewGroup contentContainer;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The default header: cancel, title and submit in one row. */
    protected View defaultHeader(View.OnClickListener onSubmit) {
        Context context = mPickerOptions.context;
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(mPickerOptions.bgColorTitle);
        int padding = dp(12);
        header.setPadding(padding, padding, padding, padding);
        TextView cancel = text(mPickerOptions.textContentCancel, mPickerOptions.textSizeSubmitCancel,
                mPickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(mPickerOptions.textContentTitle, mPickerOptions.textSizeTitle,
                mPickerOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(mPickerOptions.textContentConfirm, mPickerOptions.textSizeSubmitCancel,
                mPickerOptions.textColorConfirm);
        submit.setOnClickListener(onSubmit);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(submit);
        return header;
    }

    protected WheelView newWheel() {
        WheelView wheel = new WheelView(mPickerOptions.context);
        styleWheel(wheel);
        return wheel;
    }

    protected void styleWheel(WheelView wheel) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
    }

    private TextView text(String text, int sizeSp, int color) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    protected int dp(int value) {
        return Math.round(value * mPickerOptions.context.getResources().getDisplayMetrics().density);
    }

    private ViewGroup decor() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        Context context = mPickerOptions.context;
        // With no decor view set, this stub uses the activity's content view and returns null for
        // any other context, so show() does nothing; the library uses the activity window's decor
        // view instead.
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    public void show() {
        ViewGroup decor = decor();
        if (decor != null && !isShowing()) {
            decor.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /**
     * This stub removes the overlay at once, while the library by default plays an exit animation
     * before removing its view.
     */
    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}

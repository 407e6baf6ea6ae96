package com.priretia.mvvmhabit.game.bazzi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for view attributes the layouts and screens set from data.
 */
public class ViewBindingAdapter {

    /** Gives the view a fixed height in pixels (e.g. the K-line chart sized to the screen). */
    @BindingAdapter("heightPx")
    public static void setHeightPx(View view, int heightPx) {
        if (heightPx <= 0) return; // not measured yet (the K-line binding passes 0 until its screen sizes the chart): keep the layout's height
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            lp.height = heightPx;
        }
        view.setLayoutParams(lp);
    }

    /** Gives the view a layout width (a pixel size, MATCH_PARENT or WRAP_CONTENT). */
    @BindingAdapter("layoutWidth")
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp.width = width;
        }
        view.setLayoutParams(lp);
    }

    /** Shows a press ripple of the given colour ("#RRGGBB"; empty = a light grey) over the view. */
    @BindingAdapter("clickEffect")
    public static void setClickEffect(View view, String color) {
        int c = TextUtils.isEmpty(color) ? 0x33000000 : (Color.parseColor(color) & 0x00FFFFFF) | 0x33000000;
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(c), null, new ColorDrawable(Color.WHITE)));
        view.setClickable(true);
    }

    /** Sets an input's background from a drawable resource id (0 leaves it as it is). */
    @BindingAdapter("editBackground")
    public static void setEditBackground(View view, int drawableRes) {
        if (drawableRes != 0) view.setBackgroundResource(drawableRes);
    }

    /** Sets the text colour from a colour resource (the data models hold R.color ids). */
    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }
}

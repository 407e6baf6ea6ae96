package com.priretia.mvvmhabit.game.bazzi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for view attributes the layouts and screens set from data.
 */
public class ViewBindingAdapter {

    /** Gives the view a fixed height in pixels (e.g. the K-line chart sized to the screen). */
    @BindingAdapter("heightPx")
    public static void setHeightPx(View view, int heightPx) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            lp.height = heightPx;
        }
        view.setLayoutParams(lp);
    }

    /** Colours the text with a colour resource (e.g. a tips dialog's content colour); 0 keeps the layout's colour. */
    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}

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
 * Binding adapters of the app's layouts: text colour, a pressed effect, an input's background and
 * a height in pixels.
 */
public class ViewBindingAdapter {

    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** A ripple of the given colour (e.g. "#000000", faded) over the view while pressed; "" gives a light grey one. */
    @BindingAdapter("clickEffect")
    public static void setClickEffect(View view, String color) {
        int base = TextUtils.isEmpty(color) ? Color.GRAY : Color.parseColor(color);
        int pressed = Color.argb(0x1A, Color.red(base), Color.green(base), Color.blue(base));
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(pressed), null, new ColorDrawable(Color.WHITE)));
    }

    /** The input's background drawable (a resource id); 0 leaves it as it is. */
    @BindingAdapter("editBackground")
    public static void setEditBackground(View view, int drawableRes) {
        if (drawableRes != 0) {
            view.setBackgroundResource(drawableRes);
        }
    }

    @BindingAdapter("heightPx")
    public static void setHeightPx(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}

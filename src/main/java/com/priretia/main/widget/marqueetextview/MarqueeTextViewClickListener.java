package com.priretia.main.widget.marqueetextview;

import android.view.View;

/**
 * Gets the tapped notice TextView and the item bound to it.
 */
public interface MarqueeTextViewClickListener<T> {

    /**
     * 点击跑马灯
     * @param marqueeTextView
     * @param t
     */
    void onClick(View marqueeTextView, T t);

}

package com.priretia.mvvmhabit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its sideways scroll to a listener (the fee table uses it to
 * give its fixed first column a background once the form is scrolled).
 */
public class FormHorizontalScrollView extends HorizontalScrollView {

    public interface FormScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private FormScrollChangedListener listener;

    public FormHorizontalScrollView(Context context) {
        super(context);
    }

    public FormHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(FormScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}

package com.priretia.mvvmhabit.game.skin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: a scroll view of text rows, with offset blank rows above and below so the
 * first and last item can reach the middle row, which holds the selection. After a fling or drag
 * stops, the wheel snaps to the nearest row and reports it to the listener; setSeletion moves the
 * wheel without reporting.
 */
public class WheelView extends ScrollView {

    /** Receives the item that ends up in the middle row once the user stops scrolling. */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int SCROLL_CHECK_DELAY = 50;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 0;
    private int itemHeight = 0;
    private int lastScrollY = -1;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            snapAndReport();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /** Number of rows shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        rebuild();
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        if (selectedIndex >= items.size()) selectedIndex = Math.max(0, items.size() - 1);
        rebuild();
    }

    /** Moves the wheel to position without calling the listener. */
    public void setSeletion(int position) {
        if (items.isEmpty()) return;
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        highlight();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight());
            }
        });
    }

    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, SCROLL_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A slower fling keeps the wheel from racing through long lists such as the years.
        super.fling(velocityY / 3);
    }

    private void snapAndReport() {
        if (items.isEmpty()) return;
        int h = itemHeight();
        int index = h == 0 ? 0 : Math.round(getScrollY() / (float) h);
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        smoothScrollTo(0, selectedIndex * h);
        highlight();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void rebuild() {
        views.removeAllViews();
        for (int i = 0; i < offset; i++) views.addView(row(""));
        for (String item : items) views.addView(row(item));
        for (int i = 0; i < offset; i++) views.addView(row(""));
        highlight();
        requestLayout();
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    private void highlight() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i - offset == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    private int itemHeight() {
        if (itemHeight == 0 && views.getChildCount() > 0) {
            TextView first = (TextView) views.getChildAt(0);
            first.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            itemHeight = first.getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel shows exactly offset rows above and below the selected one.
        int h = itemHeight();
        if (h > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

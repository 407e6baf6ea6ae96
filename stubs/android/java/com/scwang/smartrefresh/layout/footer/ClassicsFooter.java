// Stand-in for SmartRefreshLayout's ClassicsFooter: a one-line text footer that shows the
// load-more state of its SmartRefreshLayout.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Only a text line here, while the library's ClassicsFooter also shows an arrow and a progress
 * image beside its title.
 */
public class ClassicsFooter extends LinearLayout {
    private final TextView title;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics()));
        setPadding(0, padding, 0, padding);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(0xff666666);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(RefreshState.None);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onStateChanged(RefreshState.None);
    }

    /**
     * Takes only the new state, while the library's footer gets the layout and both the old and
     * new states.
     */
    public void onStateChanged(RefreshState state) {
        if (noMoreData) {
            title.setText("No more data");
        } else if (state == RefreshState.ReleaseToLoad) {
            title.setText("Release to load more");
        } else if (state == RefreshState.Loading) {
            title.setText("Loading...");
        } else if (state == RefreshState.LoadFinish) {
            title.setText("Loaded");
        } else {
            title.setText("Pull up to load more");
        }
    }
}

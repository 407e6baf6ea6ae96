package com.priretia.mvvmhabit.game.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priretia.mvvmhabit.R;

/**
 * The navigation bar (layout_navigation_bar, included in a screen's layout) seen from BaseA/BaseF.
 * It holds three bars: layout_navi1 (back, title, right title/icon), layout_navi2 (the market bar:
 * back, title, collect, share) and layout_navi3 (back, title, right title/icon). A navi id picks
 * the bar: below 0 none, 0..99 bar 1, 100..199 bar 2, from 200 bar 3. Screens without the bar
 * simply have none of these views.
 */
class NaviBar {
    private static final int[] LAYOUT = {R.id.layout_navi1, R.id.layout_navi2, R.id.layout_navi3};
    private static final int[] BACK = {R.id.navi1_back, R.id.navi2_back, R.id.navi3_back};
    private static final int[] TITLE = {R.id.navi1_title, R.id.navi2_title, R.id.navi3_title};
    private static final int[] RIGHT = {R.id.right_icon, R.id.share, R.id.right_icon3};

    private final View root;

    NaviBar(View root) {
        this.root = root;
    }

    static int bar(int naviId) {
        return naviId < 0 ? 0 : naviId < 100 ? 1 : naviId < 200 ? 2 : 3;
    }

    View find(int id) {
        return root == null ? null : root.findViewById(id);
    }

    /** Shows the bar of naviId (none for a negative id) and hides the others. */
    void show(int naviId) {
        int b = bar(naviId);
        for (int i = 1; i <= 3; i++) {
            View v = find(LAYOUT[i - 1]);
            if (v != null) v.setVisibility(i == b ? View.VISIBLE : View.GONE);
        }
    }

    void setTitle(int naviId, String title) {
        show(naviId);
        View t = bar(naviId) == 0 ? null : find(TITLE[bar(naviId) - 1]);
        if (t instanceof TextView) ((TextView) t).setText(title);
    }

    /** Sets the back icon of naviId's bar; id 0 sets it on every bar. */
    void setLeftImg(int naviId, int resId) {
        for (int i = 1; i <= 3; i++) {
            if (naviId == 0 || bar(naviId) == i) {
                View v = find(BACK[i - 1]);
                if (v instanceof ImageView) ((ImageView) v).setImageResource(resId);
            }
        }
    }

    View right(int naviId) {
        return bar(naviId) == 0 ? null : find(RIGHT[bar(naviId) - 1]);
    }

    void setRightImg(int naviId, int resId) {
        View v = right(naviId);
        if (v instanceof ImageView) {
            show(naviId);
            ((ImageView) v).setImageResource(resId);
            v.setVisibility(View.VISIBLE);
        }
    }

    /** Every back button closes the screen unless the screen sets its own listener. */
    void setBackClick(View.OnClickListener l) {
        for (int i = 1; i <= 3; i++) {
            View v = find(BACK[i - 1]);
            if (v != null) v.setOnClickListener(l);
        }
    }

    int height(int bar) {
        View v = find(LAYOUT[bar - 1]);
        return v == null ? 0 : v.getHeight();
    }
}

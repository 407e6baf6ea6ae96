package com.priretia.mvvmhabit.game.role;

import androidx.databinding.ViewDataBinding;

/**
 * Fragment of a pager that loads on the visibility hint: initLazyFlow runs when it first becomes
 * visible with its view; later, when a subclass set isNeedLoadOnceOnVisible while it was hidden,
 * loadOnceOnVisible runs the next time it becomes visible.
 */
public abstract class BaseLF1<V extends ViewDataBinding, VM extends BaseVM> extends BaseF<V, VM> {
    public boolean isFirst = true;
    public boolean isNeedLoadOnceOnVisible = false;

    public abstract int initLazyFlow();

    /** Reload that was flagged while the page was hidden. */
    public void loadOnceOnVisible() {
    }

    @Override
    public int initFlow() {
        onVisible();
        return 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisible();
    }

    private void onVisible() {
        if (getView() == null || !getUserVisibleHint()) return;
        if (isFirst) {
            isFirst = false;
            initLazyFlow();
        } else if (isNeedLoadOnceOnVisible) {
            isNeedLoadOnceOnVisible = false;
            loadOnceOnVisible();
        }
    }
}

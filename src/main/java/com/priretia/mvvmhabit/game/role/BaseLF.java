package com.priretia.mvvmhabit.game.role;

import androidx.databinding.ViewDataBinding;

/**
 * Lazy-loading fragment: initLazyFlow runs the first time the fragment is resumed and not hidden,
 * and again for each new view.
 */
public abstract class BaseLF<V extends ViewDataBinding, VM extends BaseVM> extends BaseF<V, VM> {
    private boolean lazyLoaded;

    public abstract int initLazyFlow();

    @Override
    public int initFlow() {
        lazyLoaded = false;
        return 0;
    }

    private void loadIfVisible() {
        if (!lazyLoaded && getView() != null && isResumed() && !isHidden()) {
            lazyLoaded = true;
            initLazyFlow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) loadIfVisible();
    }
}

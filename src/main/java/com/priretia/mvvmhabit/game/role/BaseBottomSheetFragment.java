package com.priretia.mvvmhabit.game.role;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The OTC sheets' base: the app's BaseBottomSheetFragment (com.priretia.main.fragment), whose
 * initView receives the inflated layout; here declared with a nullable view, as the OTC sheets
 * override it.
 */
public abstract class BaseBottomSheetFragment extends com.priretia.main.fragment.BaseBottomSheetFragment {
    @Override
    public abstract void initView(@Nullable View view);
}

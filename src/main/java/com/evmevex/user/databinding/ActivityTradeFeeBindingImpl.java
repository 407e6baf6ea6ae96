/*
 * Concrete binding for activity_trade_fee: it finds the layout's 28 views once, hands them to
 * ActivityTradeFeeBinding's constructor, and runs the layout's only binding step, a call to
 * expandClickArea on back. A static table maps 26 view ids to slots 2 to 27 of the bindings array,
 * and mapBindings fills slots 0 and 1 for coordinator and back. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it and
 * makes the call, and hasPendingBindings reports whether it is nonzero.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;

public class ActivityTradeFeeBindingImpl extends ActivityTradeFeeBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id with the array slot as value. Slots 0 and 1 are absent here because
        // coordinator and back are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.expand_back, 5);
        sViewsWithIds.put(R.id.trade_fee_level_tip, 6);
        sViewsWithIds.put(R.id.level_value, 7);
        sViewsWithIds.put(R.id.level_tip, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.coin_trade, 10);
        sViewsWithIds.put(R.id.trade_tip, 11);
        sViewsWithIds.put(R.id.coin_amount, 12);
        sViewsWithIds.put(R.id.contract_trade, 13);
        sViewsWithIds.put(R.id.contract_tip, 14);
        sViewsWithIds.put(R.id.contract_amount, 15);
        sViewsWithIds.put(R.id.bft_trade, 16);
        sViewsWithIds.put(R.id.bft_tip, 17);
        sViewsWithIds.put(R.id.bft_amount, 18);
        sViewsWithIds.put(R.id.trade_rate_tip, 19);
        sViewsWithIds.put(R.id.coin_tab, 20);
        sViewsWithIds.put(R.id.contract_tab, 21);
        sViewsWithIds.put(R.id.trade_rate_form, 22);
        sViewsWithIds.put(R.id.form_header, 23);
        sViewsWithIds.put(R.id.hor_scroll, 24);
        sViewsWithIds.put(R.id.form_content, 25);
        sViewsWithIds.put(R.id.remark_tip, 26);
        sViewsWithIds.put(R.id.remark, 27);
    }

    public ActivityTradeFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, one slot per view from 0 to 27. For example, R.id.app_bar
        // maps to 2, so the AppBarLayout lands in bindings[2] and becomes appBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTradeFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange has no case to handle.
        // The arguments must follow the base constructor's name order, which is why the slots jump
        // around: back is bindings[1] and bftAmount is bindings[18].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.priretia.mvvmhabit.view.FormHorizontalScrollView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found back and coordinator through their tags; those tags are reset to null
        // once the views are held in fields.
        this.back.setTag(null);
        this.coordinator.setTag(null);
        // Tags the root with this binding, which is how later bind or getBinding calls on the root
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so expandClickArea runs on the first pass
        // even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with bit 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind arranges for executeBindings to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not yet consumed it;
            // the initial all-ones value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives during the
        // work below sets them again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // back and 50 are passed as given; this runs on each rebind where bit 0x1 was set.
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.back, 50);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

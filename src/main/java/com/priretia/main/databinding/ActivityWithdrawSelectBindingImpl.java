/*
 * Binds the withdraw-select layout's fifteen id'd views into the superclass fields and keeps a
 * dirty flag with nothing to apply. The public constructor maps the tree into sixteen slots. The
 * private one casts slots 1 to 15 in order and schedules a first pass. Each pass only clears the
 * flag, and only invalidateAll can mark it dirty again, because no variable or observed field
 * exists.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWithdrawSelectBindingImpl extends ActivityWithdrawSelectBinding {

    /**
     * No included layouts, so no nested binding is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[] indexes cast below; slot 0 is the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.all_coins, 1);
        sViewsWithIds.put(com.priretia.main.R.id.cancel, 2);
        sViewsWithIds.put(com.priretia.main.R.id.cl_search, 3);
        sViewsWithIds.put(com.priretia.main.R.id.empty_tips, 4);
        sViewsWithIds.put(com.priretia.main.R.id.empty_view, 5);
        sViewsWithIds.put(com.priretia.main.R.id.et_search, 6);
        sViewsWithIds.put(com.priretia.main.R.id.fl_search, 7);
        sViewsWithIds.put(com.priretia.main.R.id.iv_empty, 8);
        sViewsWithIds.put(com.priretia.main.R.id.iv_search, 9);
        sViewsWithIds.put(com.priretia.main.R.id.line, 10);
        sViewsWithIds.put(com.priretia.main.R.id.rv_other_coins, 11);
        sViewsWithIds.put(com.priretia.main.R.id.rv_search, 12);
        sViewsWithIds.put(com.priretia.main.R.id.rv_withdraw_coins, 13);
        sViewsWithIds.put(com.priretia.main.R.id.searchGroup, 14);
        sViewsWithIds.put(com.priretia.main.R.id.withdraw_usable, 15);
    }

    public ActivityWithdrawSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = the root plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts include library and app widget classes such as BLConstraintLayout, BLEditText
        // and StickyScrollView; each must match the layout's element or construction throws
        // ClassCastException. Slot 10 is a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.priretia.main.widget.StickyScrollView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with one bit; any nonzero value reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings clears it with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs once super(...) returns, before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the transfer select layout: mapBindings splits the inflated tree into sixteen slots. The
 * private constructor hands slots 1 to 15 to the parent class and keeps slot 0, the root, in a
 * private field. No includes, variables or observed fields exist, so mDirtyFlags has one
 * meaningful bit. invalidateAll sets that bit and executeBindings consumes it, and
 * executeBindings' only work is widening the cancel view's touch area.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferSelectBindingImpl extends ActivityTransferSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Ids fill slots 2 to 15; slots 0 and 1 (the root and cancel) are found by their binding
        // tags instead, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.cl_search, 2);
        sViewsWithIds.put(com.priretia.main.R.id.iv_search, 3);
        sViewsWithIds.put(com.priretia.main.R.id.et_search, 4);
        sViewsWithIds.put(com.priretia.main.R.id.searchGroup, 5);
        sViewsWithIds.put(com.priretia.main.R.id.withdraw_usable, 6);
        sViewsWithIds.put(com.priretia.main.R.id.rv_withdraw_coins, 7);
        sViewsWithIds.put(com.priretia.main.R.id.line, 8);
        sViewsWithIds.put(com.priretia.main.R.id.all_coins, 9);
        sViewsWithIds.put(com.priretia.main.R.id.rv_other_coins, 10);
        sViewsWithIds.put(com.priretia.main.R.id.fl_search, 11);
        sViewsWithIds.put(com.priretia.main.R.id.rv_search, 12);
        sViewsWithIds.put(com.priretia.main.R.id.empty_view, 13);
        sViewsWithIds.put(com.priretia.main.R.id.iv_empty, 14);
        sViewsWithIds.put(com.priretia.main.R.id.empty_tips, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTransferSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTransferSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.noober.background.view.BLEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.priretia.main.widget.StickyScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        // Copying then zeroing under the lock means an invalidateAll that lands after the copy
        // sets the bit again for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, 0x1 & 0x1 = 1, so the call runs; a second executeBindings
        // sees 0 and skips it. 50 goes to expandClickArea as given.
        if ((dirtyFlags & 0x1L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.cancel, 50);
        }
    }
    /**
     * All bits start set, so bindings read as pending until the constructor's invalidateAll
     * replaces the mask with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the deposit selection layout's views into typed fields, with no includes and no variables.
 * The constructor walks the tree once into a 17-slot array, passes the views to the base class and
 * marks the binding dirty. A rebind only clears the single flag, since no view is bound from data.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ActivityDepositSelectBindingImpl extends ActivityDepositSelectBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids to slots 1 to 16; slot 0 is the root, so the array needs 17 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.history_search_tip, 5);
        sViewsWithIds.put(R.id.remove, 6);
        sViewsWithIds.put(R.id.rv_recent, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.all_coin_tip, 9);
        sViewsWithIds.put(R.id.search_group, 10);
        sViewsWithIds.put(R.id.rv_coins, 11);
        sViewsWithIds.put(R.id.fl_search, 12);
        sViewsWithIds.put(R.id.rv_search, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
        sViewsWithIds.put(R.id.iv_empty, 15);
        sViewsWithIds.put(R.id.empty_tips, 16);
    }

    public ActivityDepositSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDepositSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's parameter order, so bindings[9] comes first and
        // bindings[0], the root, goes to layoutParent. No local fields are observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (com.noober.background.view.BLConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.noober.background.view.BLEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.priretia.mvvmhabit.view.TextViewInLinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[10]
        );
        // setRootTag then stores this binding on the root, so later lookups from that view return
        // it.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; setting it and calling requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while bit 0 is set, read under the same lock the writers hold.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables, any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because there is nothing to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

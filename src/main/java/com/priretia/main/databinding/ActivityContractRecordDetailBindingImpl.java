/*
 * Holds typed references to the contract record detail layout's views and runs the included
 * navigation bar as a nested binding. The layout binds no variables, so each rebind only clears
 * the local flags and forwards the work to the bar. Bit 0 of mDirtyFlags marks a whole-binding
 * change from the bar, and bit 1 marks a full invalidation.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;

public class ActivityContractRecordDetailBindingImpl extends ActivityContractRecordDetailBinding {

    /**
     * Holds the one include, at the root: the navigation bar layout fills slot 1 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 of the bindings array is the root and slot 1 is the include, so the ids take slots 2
     * to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}
                , new int[]{1}, new int[]{R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.amount_tv, 2);
        sViewsWithIds.put(com.priretia.main.R.id.coin_market, 3);
        sViewsWithIds.put(com.priretia.main.R.id.line, 4);
        sViewsWithIds.put(com.priretia.main.R.id.type, 5);
        sViewsWithIds.put(com.priretia.main.R.id.type_value, 6);
        sViewsWithIds.put(com.priretia.main.R.id.type_line, 7);
        sViewsWithIds.put(com.priretia.main.R.id.time, 8);
        sViewsWithIds.put(com.priretia.main.R.id.time_value, 9);
        sViewsWithIds.put(com.priretia.main.R.id.time_line, 10);
        sViewsWithIds.put(com.priretia.main.R.id.page, 11);
        sViewsWithIds.put(com.priretia.main.R.id.page_count_value, 12);
        sViewsWithIds.put(com.priretia.main.R.id.page_group, 13);
    }

    public ActivityContractRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots must exceed the highest slot named in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityContractRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order, and each cast must
        // match the view in that slot. The 1 is the count of observed local fields, which is only
        // the bar.
        super(bindingComponent, root, 1
                , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Lets the bar's invalidations come back through onFieldChange as local field 0.
        setContainedBinding(actionBar);
        // setRootTag then stores this binding on the root view, so later lookups from that view
        // return it.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 rather than OR-ing, invalidates the bar as well, and then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the bar has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all sets bit 0 and asks for a rebind; a single-field change of the bar returns
     * false.
     */
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags before the nested pass lets a change during that pass set a fresh bit for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the history-record binding from a 19-slot map of the inflated tree. The root
 * LinearLayoutCompat is slot 0, the filter icon is slot 1, the included navigation bar binding is
 * slot 2, and views found by id take slots 3 to 18. Its one binding passes the filter icon and 50
 * to expandClickArea. invalidateAll sets the only flag, 0x1, so that call runs on the first pass
 * and after each invalidateAll. The nested bar is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.R;

public class ActivityPackageHistoryRecordBindingImpl extends ActivityPackageHistoryRecordBinding {

    /**
     * The root at slot 0 hosts the include, whose binding is placed in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[]{"layout_navigation_bar"},
                new int[]{2},
                new int[]{R.layout.layout_navigation_bar});
        // Each id maps to a slot from 3 to 18; the order must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.header, 3);
        sViewsWithIds.put(com.priretia.main.R.id.deposit_withdrawal, 4);
        sViewsWithIds.put(com.priretia.main.R.id.deposit_withdrawal_line, 5);
        sViewsWithIds.put(com.priretia.main.R.id.transfer, 6);
        sViewsWithIds.put(com.priretia.main.R.id.transfer_line, 7);
        sViewsWithIds.put(com.priretia.main.R.id.other, 8);
        sViewsWithIds.put(com.priretia.main.R.id.other_line, 9);
        sViewsWithIds.put(com.priretia.main.R.id.last_3_day, 10);
        sViewsWithIds.put(com.priretia.main.R.id.last_week, 11);
        sViewsWithIds.put(com.priretia.main.R.id.last_month, 12);
        sViewsWithIds.put(com.priretia.main.R.id.last_3_month, 13);
        sViewsWithIds.put(com.priretia.main.R.id.layout_swipe, 14);
        sViewsWithIds.put(com.priretia.main.R.id.records, 15);
        sViewsWithIds.put(com.priretia.main.R.id.empty_view, 16);
        sViewsWithIds.put(com.priretia.main.R.id.iv_empty, 17);
        sViewsWithIds.put(com.priretia.main.R.id.empty_tips, 18);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The included bar's binding is held here because the parent class declares no field for it.
     */
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView01;

    public ActivityPackageHistoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, matching the count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPackageHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        // The filter icon carries a binding, so its mapping tag is cleared here.
        this.filter.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2];
        // Registering the nested binding makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first pass, which applies the click-area setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and executeBindings tests it.
            mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested bar counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every call reports true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever schedules a rebind through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only by invalidateAll, which the constructor calls, so this block runs at least on
        // the first pass.
        if ((dirtyFlags & 0x1L) != 0) {

            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.filter, 50);
        }
        // The navigation bar's bindings run on every pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

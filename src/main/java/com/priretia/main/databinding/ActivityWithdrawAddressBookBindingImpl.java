/*
 * Concrete binding for the withdraw address book layout, which nests the navigation bar layout's
 * own binding. The static tables give slot 0 to the root, slot 1 to the included navigation bar
 * and slots 2 to 7 to id-bearing views. The constructor maps all 8 slots, passes six views up and
 * registers the nested binding as contained. Invalidation, pending checks, the lifecycle owner and
 * each execution pass are forwarded to that nested binding, since this layout binds nothing of its
 * own.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ActivityWithdrawAddressBookBindingImpl extends ActivityWithdrawAddressBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots. Entry 0 says the root holds the include named
        // layout_navigation_bar, which is mapped into slot 1 using the navigation bar layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 2);
        sViewsWithIds.put(R.id.rv_address, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.empty_tips, 6);
        sViewsWithIds.put(R.id.add, 7);
    }
    // views
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView1;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityWithdrawAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7, matching the IncludedLayouts size and the highest
        // id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 1 holds the included layout's binding object rather than a view, because it is
        // listed in sIncludes.
        this.mboundView1 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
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
        // The nested binding keeps its own flags, so it is invalidated separately here so that its
        // bindings rerun too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because nothing here depends on them; the pass
        // only drives the nested binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass as part of this one.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_add_withdraw_address, built from a 14-slot array that mapBindings
 * fills. Slot 3 holds the included layout_navigation_bar binding, sViewsWithIds places views at 4
 * to 13, and slots 0 to 2 hold the root and the two image views found by tag. Bit 0x2 marks a full
 * refresh and bit 0x1 a change in the included bar. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to actionBar, so the nested binding stays in step.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;

public class ActivityAddWithdrawAddressBindingImpl extends ActivityAddWithdrawAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include belongs to slot 0, the root. Its binding lands in slot 3, and the layout id
        // comes from the mvvmhabit R class imported above, while view ids use the main module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {3},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.id_tips, 4);
        sViewsWithIds.put(com.priretia.main.R.id.name, 5);
        sViewsWithIds.put(com.priretia.main.R.id.net_tips, 6);
        sViewsWithIds.put(com.priretia.main.R.id.cl_net, 7);
        sViewsWithIds.put(com.priretia.main.R.id.net, 8);
        sViewsWithIds.put(com.priretia.main.R.id.address_tips, 9);
        sViewsWithIds.put(com.priretia.main.R.id.cl_address, 10);
        sViewsWithIds.put(com.priretia.main.R.id.address, 11);
        sViewsWithIds.put(com.priretia.main.R.id.address_error, 12);
        sViewsWithIds.put(com.priretia.main.R.id.confirm, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAddWithdrawAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddWithdrawAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for actionBar, which onFieldChange dispatches to
        // onChangeActionBar.
        super(bindingComponent, root, 1
            , (LayoutNavigationBarBinding) bindings[3]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Links actionBar to this binding as its container, so the nested binding's rebinds are
        // driven through this parent.
        setContainedBinding(this.actionBar);
        // Clears the tags mapBindings used to find addressScan and netSwitch; setRootTag then
        // stores this binding on the root.
        this.addressScan.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.netSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the call also cascades into actionBar so both
                // bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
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
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutNavigationBarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Any change to the included binding sets 0x1. executeBindings never tests that bit,
            // so such a rebind only runs executeBindingsOn(actionBar).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during
            // execution sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full refresh (0x2), so expandClickArea with 50 is applied once
                // per invalidateAll, not on each actionBar change.
                BindingAdapterUtilKt.expandClickArea(this.addressScan, 50);
                BindingAdapterUtilKt.expandClickArea(this.netSwitch, 50);
        }
        // Executes the nested bar's pending bindings after this layout's own, whichever flags were
        // set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_add_balance_bs whose binding pass widens the touch area of close.
 * mapBindings fills a 15-slot array: slots 2 to 14 come from the id table, slot 1 holds close and
 * slot 0 holds the LinearLayoutCompat root. The constructor passes these to the base, clears the
 * tags on close and the root, and tags the root with this binding. It then calls invalidateAll, so
 * the expansion runs on the first scheduled pass.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class FragmentAddBalanceBsBindingImpl extends FragmentAddBalanceBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here, so close reaches bindings[1] other than through this id table.
        // The size of 15 passed below covers slots 0 to 14.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.transfer, 3);
        sViewsWithIds.put(R.id.transfer_header, 4);
        sViewsWithIds.put(R.id.transfer_title, 5);
        sViewsWithIds.put(R.id.transfer_tip, 6);
        sViewsWithIds.put(R.id.recharge, 7);
        sViewsWithIds.put(R.id.recharge_header, 8);
        sViewsWithIds.put(R.id.recharge_title, 9);
        sViewsWithIds.put(R.id.recharge_tip, 10);
        sViewsWithIds.put(R.id.fiat, 11);
        sViewsWithIds.put(R.id.fiat_header, 12);
        sViewsWithIds.put(R.id.fiat_title, 13);
        sViewsWithIds.put(R.id.fiat_tip, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentAddBalanceBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddBalanceBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.close.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, then works from the copy outside it. An
        // invalidateAll arriving meanwhile therefore sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so expandClickArea runs with 80 on the pass after
        // construction and after each later invalidateAll. A pass with the bit clear skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.close, 80);
        }
    }
}

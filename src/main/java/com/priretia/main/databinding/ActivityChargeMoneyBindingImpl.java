/*
 * Concrete binding for activity_charge_money. mapBindings walks the inflated tree into 21 slots
 * and the constructor casts them into the base fields. The included navigation bar in slot 3 is
 * kept privately and registered as a nested binding. The dirty mask uses one bit, 0x1, which is
 * set only by invalidateAll since there are no variables or observed fields. executeBindings
 * clears the mask and, when that bit was set, passes copyMemo and ivSwitch to expandClickArea
 * before running the navigation bar's pending bindings.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ActivityChargeMoneyBindingImpl extends ActivityChargeMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which contains an include of layout_navigation_bar
        // stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {3},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Slots 4 to 20 come from resource IDs. Slots 1 and 2 (ivSwitch and copyMemo) have no ID
        // entry and are located by their tags, which are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_code, 4);
        sViewsWithIds.put(R.id.scan_code_default, 5);
        sViewsWithIds.put(R.id.net_tips, 6);
        sViewsWithIds.put(R.id.address_tips, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.copy_address, 9);
        sViewsWithIds.put(R.id.cl_switch, 10);
        sViewsWithIds.put(R.id.chain, 11);
        sViewsWithIds.put(R.id.memo_title, 12);
        sViewsWithIds.put(R.id.memo_show, 13);
        sViewsWithIds.put(R.id.memo, 14);
        sViewsWithIds.put(R.id.memo_warn, 15);
        sViewsWithIds.put(R.id.memo_point, 16);
        sViewsWithIds.put(R.id.memo_tip, 17);
        sViewsWithIds.put(R.id.min_deposit, 18);
        sViewsWithIds.put(R.id.deposit_tips, 19);
        sViewsWithIds.put(R.id.save, 20);
    }
    @NonNull
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;

    public ActivityChargeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChargeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list follows the base constructor's parameter order, not slot order: address
        // comes from slot 8, addressTips from slot 7, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.copyMemo.setTag(null);
        this.ivSwitch.setTag(null);
        // The base class has no public field for the navigation bar, so it is held here. It is
        // linked with setContainedBinding so this binding reports its pending state.
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones mask, leaving only the bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included navigation bar too, so executeBindingsOn below has work to do.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested navigation bar counts as pending work even when this mask is zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding has no variables; the result
        // never tells a caller the id was unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidation. The two expandClickArea calls, with 100 for copyMemo
        // and 50 for ivSwitch, happen once after construction and again only when invalidateAll is
        // called.
        if ((dirtyFlags & 0x1L) != 0) {
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.copyMemo, 100);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.ivSwitch, 50);
        }
        // Executes the navigation bar's pending bindings after this binding's own, in the same
        // call.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

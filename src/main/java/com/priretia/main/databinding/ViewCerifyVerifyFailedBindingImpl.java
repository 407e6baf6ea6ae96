/*
 * Implements the failed-verification binding. mapBindings fills a 7-slot array: the root goes in
 * slot 0, sIncludes puts the navigation bar binding in slot 1, and sViewsWithIds puts five views
 * in slots 2 to 6. The constructor casts these into the superclass fields, makes this binding the
 * nested one's container and schedules a first pass. Later invalidation, pending checks, lifecycle
 * changes and execution reach the nested binding too. The handler and view model are only stored.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.activity.RealVerifiedErrorActivity;
import com.priretia.main.viewmodel.UserVm;

public class ViewCerifyVerifyFailedBindingImpl extends ViewCerifyVerifyFailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 (the root), and its binding is written to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.real_status, 3);
        sViewsWithIds.put(R.id.reason_for_failure, 4);
        sViewsWithIds.put(R.id.reason_content, 5);
        sViewsWithIds.put(R.id.reSubmit, 6);
    }

    public ViewCerifyVerifyFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCerifyVerifyFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 6 (reSubmit) comes
        // before slot 3, and slot 4 (reason_for_failure) is the last argument, landing in
        // reasonForFailure.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.noober.background.view.BLButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Ties actionBar to this binding, so rebind requests from the inner binding go through
        // this one.
        setContainedBinding(this.actionBar);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with the invalidateAll bit, and
        // asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated together with this one, so a full refresh reaches the
        // navigation bar too.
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
        // Pending work in the nested binding makes this method return true as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((RealVerifiedErrorActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            // An unknown id leaves variableSet false. A wrong-typed value for a known id fails the
            // cast with ClassCastException.
            setViewModel((UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable RealVerifiedErrorActivity Handler) {
        // Only the reference changes: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable UserVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both stop observing together.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only BR._all counts as a change, setting bit 0x1 and returning true. Any other field id
        // returns false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested pass lets a change that arrives meanwhile set new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

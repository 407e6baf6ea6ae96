/*
 * Concrete binding for activity_withdraw_confirm. It maps 11 slots, passes the nine id views to
 * the parent, nests the navigation bar binding and keeps one dirty bit. Its passes do no work of
 * their own: executeBindings only clears the flags and runs the nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner therefore mainly keep that nested binding current.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.priretia.main.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityWithdrawConfirmBindingImpl extends ActivityWithdrawConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is the included navigation bar, and 2 through 10 are the
        // views listed by id below; this count must match mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Every non-root, non-include slot is reached by id, so none of them carries a binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verity_code_tips, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.account_type, 4);
        sViewsWithIds.put(R.id.verity_code, 5);
        sViewsWithIds.put(R.id.get_verity, 6);
        sViewsWithIds.put(R.id.google_tip, 7);
        sViewsWithIds.put(R.id.google_verity, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;

    public ActivityWithdrawConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills the 11 slots that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing observable is tracked. The casts follow
        // the parent's parameter order, so slot 3 comes first and slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[8]
            , (com.priretia.mvvmhabit.view.BLClearEditText) bindings[9]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1];
        // Routes rebind requests from the navigation bar, stored in slot 1, through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag on the root LinearLayoutCompat at slot 0.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which here only reaches the navigation bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that hasPendingBindings reports on; executeBindings clears
                // it without testing it.
                mDirtyFlags = 0x1L;
        }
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
        // Reports pending work while the nested navigation bar still has bindings to run.
        if (mboundView0.hasPendingBindings()) {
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
        // Keeps the nested binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change can arrive, so false is returned.
        return false;
    }







    @Override
    protected void executeBindings() {
        // Nothing in this binding depends on the flags, so they are just cleared under the lock
        // before the navigation bar executes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

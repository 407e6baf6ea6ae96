/*
 * Fills the verified-success binding from an inflated layout. mapBindings collects twelve slots:
 * the navigation bar include at slot 1 and plain views with ids at slots 2 to 11. None of these
 * views is bound to data, so executeBindings only clears the flags and runs the navigation bar's
 * bindings, and setHandler just stores the handler. Invalidation, the pending check and the
 * lifecycle owner are all passed on to that include.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;

public class ActivityRealVerifiedSuccessBindingImpl extends ActivityRealVerifiedSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) nests layout_navigation_bar, from the mvvmhabit R class, inside the
        // root at slot 0 and puts its binding at slot 1. The 12 matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] { R.layout.layout_navigation_bar});
        // These ids give the remaining views slots 2 to 11, so they can be passed to the
        // superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.nationality, 2);
        sViewsWithIds.put(com.priretia.main.R.id.nationality_value, 3);
        sViewsWithIds.put(com.priretia.main.R.id.user_name, 4);
        sViewsWithIds.put(com.priretia.main.R.id.user_name_value, 5);
        sViewsWithIds.put(com.priretia.main.R.id.line2, 6);
        sViewsWithIds.put(com.priretia.main.R.id.card_type, 7);
        sViewsWithIds.put(com.priretia.main.R.id.card_type_value, 8);
        sViewsWithIds.put(com.priretia.main.R.id.line3, 9);
        sViewsWithIds.put(com.priretia.main.R.id.card_num, 10);
        sViewsWithIds.put(com.priretia.main.R.id.card_num_value, 11);
    }
    // General
    private long mDirtyFlags = -1;

    public ActivityRealVerifiedSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRealVerifiedSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The casts follow the superclass parameter order; for example, slots 10 and 11 become
        // cardNum and cardNumValue.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the navigation bar a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.actionBar);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until then mDirtyFlags is -1, so bindings are reported as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bit, so any non-zero value here only makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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
        // Only BR.handler is accepted; any other id returns false without changing anything.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.RealVerifiedSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.activity.RealVerifiedSuccessActivity Handler) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the handler.
        this.mHandler = Handler;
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
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only whole-object changes of the navigation bar mark this binding dirty.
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
            // Cleared under the lock before the child runs, so a change arriving during the pass
            // sets new bits and schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for tp_revenue_records. The static tables give slot 1 to the included
 * layout_navigation_bar and slots 2 to 5 to the views with ids. mapBindings fills a six-entry
 * array, which the private constructor casts into the base fields, passing 1 as the local field
 * count. The dirty flags are one long guarded by the instance lock. executeBindings clears them
 * and then runs the included bar's bindings, and hasPendingBindings also asks the bar. setVariable
 * accepts only BR.handler.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class TpRevenueRecordsBindingImpl extends TpRevenueRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included navigation bar; the views' slots follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The String array and the two int arrays are parallel: one include, named
        // layout_navigation_bar, placed under index 0 (the root), stored at slot 1 and inflated
        // from that layout id.
        sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}, new int[]{1}, new int[]{com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.rate_no_record, 4);
        sViewsWithIds.put(R.id.revenue_records_relative, 5);
    }

    public TpRevenueRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, the navigation bar and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TpRevenueRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings, which also runs the
        // bar's bindings.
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
        // When this binding itself is clean, it still reports pending work while the included bar
        // has any, so a caller waiting for pending bindings does not stop early.
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only handler is consumed. Any other id returns false, so the caller can tell the
        // variable was not set.
        if (BR.handler == variableId) {
            setHandler(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        // Notifies property listeners only. No dirty flag is set, so no rebind of this layout
        // follows.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared, so one pass also executes the included bar's pending
        // bindings.
        executeBindingsOn(actionBar);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears the
     * flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

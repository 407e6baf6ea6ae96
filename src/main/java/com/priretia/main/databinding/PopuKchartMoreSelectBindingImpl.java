/*
 * Gives typed access to seven views of a popup layout that has no binding expressions: six
 * TextViews and the ConstraintLayout type_group. mapBindings collects them by id into an
 * eight-slot array, and the private constructor casts each slot into the base class field of the
 * same position. invalidateAll then queues a pass whose only effect is to zero the dirty flag that
 * hasPendingBindings reads.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopuKchartMoreSelectBindingImpl extends PopuKchartMoreSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.fif_minute_tv, 1);
        sViewsWithIds.put(com.priretia.main.R.id.month_tv, 2);
        sViewsWithIds.put(com.priretia.main.R.id.one_minute_tv, 3);
        sViewsWithIds.put(com.priretia.main.R.id.thirty_minute_tv, 4);
        sViewsWithIds.put(com.priretia.main.R.id.time_share_tv, 5);
        sViewsWithIds.put(com.priretia.main.R.id.type_group, 6);
        // Slots follow alphabetical id order, and the casts below rely on it: type_group must sit
        // at 6 for the ConstraintLayout cast to hold.
        sViewsWithIds.put(com.priretia.main.R.id.week_tv, 7);
    }

    public PopuKchartMoreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopuKchartMoreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initialisers run once super returns, so mDirtyFlags is all ones when this call
        // narrows it to bit 0 and queues the first pass.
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
            // True from construction until the first pass runs, and again after each invalidateAll
            // until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

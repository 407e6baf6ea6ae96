/*
 * Binds the scan-login screen's ten id'd views into the superclass fields and then keeps only a
 * dirty flag. The public constructor runs mapBindings over the view tree, and the private one
 * casts each slot into the superclass before scheduling a first pass. Every later pass just clears
 * the flag, because setVariable and onFieldChange accept nothing.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables or bound expressions: the views are looked up by id.
 */
public class ActivityScanLoginBindingImpl extends ActivityScanLoginBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run 1
        // through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.address, 1);
        sViewsWithIds.put(com.priretia.main.R.id.address_tip, 2);
        sViewsWithIds.put(com.priretia.main.R.id.authorized, 3);
        sViewsWithIds.put(com.priretia.main.R.id.cancel, 4);
        sViewsWithIds.put(com.priretia.main.R.id.device, 5);
        sViewsWithIds.put(com.priretia.main.R.id.device_tip, 6);
        sViewsWithIds.put(com.priretia.main.R.id.ip, 7);
        sViewsWithIds.put(com.priretia.main.R.id.ip_tip, 8);
        sViewsWithIds.put(com.priretia.main.R.id.layout_parent, 9);
        sViewsWithIds.put(com.priretia.main.R.id.tip, 10);
    }

    /**
     * Starts with every bit set, so a binding is pending from creation; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityScanLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched; each cast must match the view's
        // real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has run after the last invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

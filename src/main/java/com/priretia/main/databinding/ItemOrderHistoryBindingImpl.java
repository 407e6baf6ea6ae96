/*
 * Concrete binding for item_order_history: the constructor places the views found by mapBindings
 * into the parent's fields, clears the root's tag, registers itself on the root and schedules a
 * first rebind. The layout declares no variables, so setVariable accepts any id without storing
 * it. executeBindings only clears the dirty flags, which are read and written under a lock on
 * this.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array below, with slot 0 being the container root; for
        // example R.id.count goes to slot 10 and is passed as the count argument.
        sViewsWithIds.put(R.id.coin_name, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.price_type, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.count_tips, 6);
        sViewsWithIds.put(R.id.price_tips, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.make_deal, 9);
        sViewsWithIds.put(R.id.count, 10);
    }

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        // Stores this binding on the root view, which lets the library's bind find it again for
        // the same view.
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
            // Returns true for any id, even one this layout does not use.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

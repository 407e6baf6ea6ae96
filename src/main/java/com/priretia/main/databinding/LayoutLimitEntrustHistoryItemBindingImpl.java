/*
 * Binds layout_limit_entrust_history_item by resolving the root and seventeen id-bearing text
 * views into an 18-slot array and passing them to the parent constructor. It has no variables:
 * setVariable accepts any id, onFieldChange ignores every change, and executeBindings only clears
 * the dirty flag that invalidateAll set, so the views keep whatever text is set on them directly.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class LayoutLimitEntrustHistoryItemBindingImpl extends LayoutLimitEntrustHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 17; slot 0 is left for the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon, 1);
        sViewsWithIds.put(R.id.entrust_type, 2);
        sViewsWithIds.put(R.id.coin_market, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.entrust_status, 5);
        sViewsWithIds.put(R.id.entrust_count, 6);
        sViewsWithIds.put(R.id.entrust_count_value, 7);
        sViewsWithIds.put(R.id.entrust_price, 8);
        sViewsWithIds.put(R.id.entrust_price_value, 9);
        sViewsWithIds.put(R.id.fee, 10);
        sViewsWithIds.put(R.id.fee_value, 11);
        sViewsWithIds.put(R.id.trade_count, 12);
        sViewsWithIds.put(R.id.trade_count_value, 13);
        sViewsWithIds.put(R.id.entrust_class, 14);
        sViewsWithIds.put(R.id.entrust_class_value, 15);
        sViewsWithIds.put(R.id.position_type, 16);
        sViewsWithIds.put(R.id.position_type_value, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLimitEntrustHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot index, 17, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order: coin_market sits in slot 3 but is
     * passed first as coinMarket. Because every slot holds a TextView, a swapped index would
     * attach the wrong view without any error.
     */
    private LayoutLimitEntrustHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root so a later bind on
        // the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh, the only state this binding
                // tracks.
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

    /**
     * Returns true for any id, including ids meant for other bindings, and stores nothing.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

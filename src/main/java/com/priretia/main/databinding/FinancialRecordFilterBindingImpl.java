/*
 * Concrete financial_record_filter binding holding no variables, so binding passes only reset the
 * dirty flag. The id table assigns slots 1 to 6, and mapBindings fills a 7-slot array with the
 * root FrameLayout at 0. The private constructor hands the six views to the base in its parameter
 * order, tags the root with this binding and requests a first rebind.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class FinancialRecordFilterBindingImpl extends FinancialRecordFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot a view lands in. For instance, R.id.coin_pair is 4, and
        // bindings[4] is passed first to super because coinPair is the first base parameter.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.start_date, 2);
        sViewsWithIds.put(R.id.end_date, 3);
        sViewsWithIds.put(R.id.coin_pair, 4);
        sViewsWithIds.put(R.id.reset, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FinancialRecordFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FinancialRecordFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root FrameLayout, which has no entry in the id table; its tag is cleared
        // once the views are mapped.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

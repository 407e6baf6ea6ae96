/*
 * Implements the sale-confirm binding by mapping six id'd views into slots 1 to 6 and passing
 * them, cast, to the parent. Setting the handler, directly or through setVariable, both stores it
 * and rewires the clicks on close, back and confirm. The clicks reach the handler's onCloseClick,
 * onBackClick and onConfirmClick methods. A null handler removes those listeners again. Observers
 * are notified after the listeners change, and executeBindings only clears the dirty flag.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentSaleConfirmInfoBottomSheetBindingImpl extends FragmentSaleConfirmInfoBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.count_value, 1);
        sViewsWithIds.put(R.id.pay_type_value, 2);
        sViewsWithIds.put(R.id.pay_value, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }

    public FragmentSaleConfirmInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is six ids plus the root. Slots 4 and 5 must be ImageViews and slot 6 a TextView
        // for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSaleConfirmInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Flag 1 plus a rebind request keeps the binding pending until the first pass runs.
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
            // Reads under the lock that guards every write to the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.handler == variableId) {
            // A non-matching type throws ClassCastException here. Null passes the cast and clears
            // the listeners.
            setHandler((com.pp.otc.fragment.SaleConfirmInfoFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.SaleConfirmInfoFragment handler) {
        this.mHandler = handler;
        // The lambdas capture this handler argument rather than reading mHandler. A later
        // setHandler call replaces them, so taps always reach the handler set last.
        if (handler != null) {
            // The layout's onClick expressions call the handler.
            close.setOnClickListener(v -> handler.onCloseClick());
            back.setOnClickListener(v -> handler.onBackClick());
            confirm.setOnClickListener(v -> handler.onConfirmClick());
        } else {
            // Removing the listeners means taps on these three views do nothing, and the views no
            // longer hold a lambda that reaches the previous handler.
            close.setOnClickListener(null);
            back.setOnClickListener(null);
            confirm.setOnClickListener(null);
        }
        // Fires after the listeners are in place, so an observer reacting to the change sees the
        // views already wired.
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
    }
    /**
     * All ones counts as dirty until invalidateAll lowers the flag to 1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

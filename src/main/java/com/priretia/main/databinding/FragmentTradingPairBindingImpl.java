/*
 * Concrete binding for fragment_trading_pair. mapBindings collects the root, trading_pair_relative
 * and cancel into three slots, and the constructor passes slots 1 and 2 up and registers itself on
 * the root. The one variable, handler, enters through setVariable or setHandler. setHandler wires
 * the cancel view's click straight to the handler, while executeBindings only resets the dirty
 * flag.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentTradingPairBindingImpl extends FragmentTradingPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.trading_pair_relative, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    public FragmentTradingPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTradingPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches only BR.handler, and any other id returns false. If an object of another type
        // comes with that id, the cast throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.DialogTradingPairFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.DialogTradingPairFragment handler) {
        this.mHandler = handler;
        // For a non-null handler, the lambda captures the argument rather than reading mHandler at
        // click time.
        if (handler != null) {
            // The layout's onClick expressions call the handler.
            cancel.setOnClickListener(v -> handler.onCancelClick());
        }
        // Notifies the property-change callbacks registered on this binding; it neither sets a
        // dirty bit nor requests a rebind.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the self-choose filter binding by mapping eleven id'd views into slots 1 to 11 and
 * passing them, cast, to the parent. Slot 9 is the EditText and slot 10 the LinearLayout, and
 * every other slot is a TextView. The layout has no variables, so setVariable refuses every id. It
 * also has no expressions, so a binding pass only clears the dirty flag that the constructor's
 * invalidateAll raised.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class FragmentSelfChooseFilterBindingImpl extends FragmentSelfChooseFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.f100, 2);
        sViewsWithIds.put(R.id.f10k, 3);
        sViewsWithIds.put(R.id.f1k, 4);
        sViewsWithIds.put(R.id.f200k, 5);
        sViewsWithIds.put(R.id.f20k, 6);
        sViewsWithIds.put(R.id.f500k, 7);
        sViewsWithIds.put(R.id.fiat, 8);
        sViewsWithIds.put(R.id.input, 9);
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.reset, 11);
    }

    public FragmentSelfChooseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is eleven ids plus the root. Raising the id count without raising this size
        // would leave the array too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelfChooseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // Flag 1 plus a rebind request makes the binding report pending work until the first pass.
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
            // Reads under the same lock used by the writers, so another thread sees the current
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is ignored.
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
     * All ones means dirty until invalidateAll lowers the flag to 1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the binding for a dialog layout with close, content, left, right and title views. The
 * constructor maps the tree into six slots and passes slots 1 to 5 in that order to the base
 * class. It then clears the root tag, registers itself on the root and requests a first pass. The
 * left and right slots must hold BLTextView views for the casts to succeed. No variables are
 * declared, so the rebind cycle just sets and clears one dirty bit.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDoubleTipDialogBindingImpl extends FragmentDoubleTipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot fixes its position in the base constructor call; the root takes slot 0.
        sViewsWithIds.put(com.priretia.main.R.id.close, 1);
        sViewsWithIds.put(com.priretia.main.R.id.content, 2);
        sViewsWithIds.put(com.priretia.main.R.id.left, 3);
        sViewsWithIds.put(com.priretia.main.R.id.right, 4);
        sViewsWithIds.put(com.priretia.main.R.id.title, 5);
    }

    public FragmentDoubleTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoubleTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // Rejects every variable id, since the layout declares none.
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
    /**
     * The constructor's invalidateAll sets this to 0x1, and the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

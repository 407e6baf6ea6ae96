/*
 * Holds four views of a dialog layout in typed fields and never evaluates any expression.
 * mapBindings walks the inflated tree with the static id table and returns an array of five: the
 * root at 0, then content, header, single and title. After casting them into the parent, the
 * constructor clears the root's tag, records this binding on the root and marks it dirty. A later
 * pass of executeBindings only clears that mark.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables or bound expressions: the views are looked up by id.
 */
public class DialogWithdrawLimitBindingImpl extends DialogWithdrawLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmevex.user.R.id.content, 1);
        sViewsWithIds.put(com.evmevex.user.R.id.header, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.single, 3);
        // The highest slot is 4, which is why mapBindings below is asked for an array of five.
        sViewsWithIds.put(com.evmevex.user.R.id.title, 4);
    }

    /**
     * -1L has every bit set. The constructor's invalidateAll lowers it to 1 before any caller can
     * read it.
     */
    private long mDirtyFlags = -1L;

    public DialogWithdrawLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first scheduled pass
        // runs.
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

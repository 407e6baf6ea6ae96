/*
 * Binds a layout that has no variables or expressions. A static table maps view ids to array
 * slots, and mapBindings fills an array of five: the root at slot 0 and four views. The
 * constructor casts that array into the parent's typed fields, tags the root and marks the binding
 * dirty. The first executeBindings pass only clears the flag, so hasPendingBindings returns false
 * from then on.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResetGoogleVerifyBindingImpl extends ActivityResetGoogleVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array built by mapBindings. The constructor casts that slot
        // to a fixed view type, so a layout view of another type throws ClassCastException.
        sViewsWithIds.put(com.evmevex.user.R.id.email_code_edit, 1);
        sViewsWithIds.put(com.evmevex.user.R.id.email_verify_layout, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_code_edit, 3);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_verify_layout, 4);
    }

    public ActivityResetGoogleVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four slots above. It must exceed the largest slot
        // number, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetGoogleVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priretia.main.view.CommonEditTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priretia.main.view.CommonEditTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Java runs mDirtyFlags' initializer as soon as super returns, so it is all ones by this
        // point. invalidateAll then sets it to 1 and asks for a rebind.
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
        // Returns false for every id, since there is no variable to store.
        return false;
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
    /**
     * All ones only until the constructor's invalidateAll sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

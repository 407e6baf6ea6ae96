/*
 * Fills the parent's code field, hint and submit views from the inflated layout and binds nothing
 * else. A static table puts google_code_et, hint_tv and submit in slots 1 to 3. mapBindings builds
 * an array of four with the root at 0, and the constructor casts the entries in that order. It
 * then tags the root and calls invalidateAll. executeBindings only clears the dirty flag.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGoogleVerifyBindingImpl extends FragmentGoogleVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The code field lands in slot 1 and is cast to PayPwdEditText, so the layout must use
        // that view class at this id.
        sViewsWithIds.put(com.evmevex.user.R.id.google_code_et, 1);
        sViewsWithIds.put(com.evmevex.user.R.id.hint_tv, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.submit, 3);
    }

    public FragmentGoogleVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priretia.mvvmhabit.game.skin.PayPwdEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the scheduled pass clears
        // it.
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
        // Locks the same monitor as the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns false and nothing is stored.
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
     * All ones only until the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

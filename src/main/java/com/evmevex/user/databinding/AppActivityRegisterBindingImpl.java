/*
 * Locates the views of the register layout and holds the LoginVm variable without binding any
 * expression to it. mapBindings fills six slots and the constructor unpacks them into the base
 * fields. executeBindings only clears the dirty flags, so hasPendingBindings turns false after the
 * first pass.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class AppActivityRegisterBindingImpl extends AppActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // View ids take slots 1 to 5. Slot 0 is the tagged root layout, so mapBindings is asked
        // for 6 slots.
        sViewsWithIds.put(R.id.lg_back, 1);
        sViewsWithIds.put(R.id.rg_phone_txt, 2);
        sViewsWithIds.put(R.id.rg_email_txt, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public AppActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. rg_email_txt sits in slot 3 and rg_phone_txt in slot 2, so
        // bindings[3] is passed before bindings[2] to match the base constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the root's binding tag now that the root has been located.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x2. No view update depends on it here.
                mDirtyFlags = 0x2L;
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
        // Accepts only viewModel and returns false for any other id.
        if (BR.viewModel == variableId) {
            setViewModel((com.evmevex.user.viewmodel.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evmevex.user.viewmodel.LoginVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, since no expression in this layout needs
        // to be applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the account center layout. mapBindings fills 13 slots: the root goes in
 * slot 0, the included navigation bar's binding in slot 1, and the views with ids in slots 2 to
 * 12. The bar is kept in a private field and no local fields are observed, so onFieldChange
 * returns false every time and only invalidateAll sets the dirty bit. executeBindings clears the
 * flags and rebinds the bar, and setLifecycleOwner and hasPendingBindings both forward to it.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public class ActivityAccountCenterBindingImpl extends ActivityAccountCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: one root, one include and 11 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Assigns each view id a slot; layout_content, for example, lands in slot 2 and becomes
        // the third constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_setting_phone, 3);
        sViewsWithIds.put(R.id.tv_account_phone, 4);
        sViewsWithIds.put(R.id.layout_setting_email, 5);
        sViewsWithIds.put(R.id.tv_account_email, 6);
        sViewsWithIds.put(R.id.google_verify_rl, 7);
        sViewsWithIds.put(R.id.google_verify_status_tv, 8);
        sViewsWithIds.put(R.id.layout_login_pwd, 9);
        sViewsWithIds.put(R.id.tv_modify_login, 10);
        sViewsWithIds.put(R.id.layout_fund_pwd, 11);
        sViewsWithIds.put(R.id.tv_fund_pwd_set, 12);
    }
    /**
     * The included bar's binding, taken from slot 1; it is not exposed, so only this class
     * refreshes it.
     */
    @NonNull
    private final LayoutNavigationBarBinding mboundView0;

    public ActivityAccountCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 13 as the include table so that slot indexes agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.layoutParent.setTag(null);
        // This field must be set before invalidateAll runs below, because invalidateAll calls into
        // the bar.
        this.mboundView0 = (LayoutNavigationBarBinding) bindings[1];
        // Makes this binding the bar's container, so rebind requests from the bar pass through
        // here.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning "rebind everything".
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means this binding is dirty or the bar has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id gets true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the bar is rebound lets a change that arrives during the pass set a
            // bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

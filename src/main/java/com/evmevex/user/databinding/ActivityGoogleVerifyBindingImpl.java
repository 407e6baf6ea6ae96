/*
 * Links activity_google_verify to its binding fields, holds a GoogleVerifyVm reference, and keeps
 * the included navigation bar in step. Setting the view model only stores the reference. No data
 * expression reads it, so executeBindings just clears the dirty flags and runs the nav bar's
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are passed on to the nav
 * bar.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityGoogleVerifyBindingImpl extends ActivityGoogleVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the included navigation bar, and 2 to 4 are
        // the code field, the hint text and the submit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.google_code_et, 2);
        sViewsWithIds.put(R.id.hint_tv, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: actionBar, bit 2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoogleVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots in one walk of the root tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.priretia.mvvmhabit.game.skin.PayPwdEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.priretia.main.view.CommonButtonView) bindings[4]
            );
        // Makes the nav bar a child binding, so its whole-object changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        // The root is kept privately and its tag cleared, since the parent class has no public
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nav bar also counts as pending for this binding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evmevex.user.viewmodel.GoogleVerifyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evmevex.user.viewmodel.GoogleVerifyVm ViewModel) {
        // Stores the reference only: it sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind, and executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the nav bar's observers follow the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change sets bit 0; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared unread because no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}

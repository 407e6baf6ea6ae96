/*
 * Builds the concrete binding for the app_activity_set_payment_psd layout by mapping the inflated
 * tree into a 21-slot array and passing its entries to the abstract base. Slot 0 is the root and
 * slot 1 is a LinearLayout that hosts the included navigation bar. Slot 2 is that include's
 * binding, and slots 3 to 20 are views found by id. No view-model expression is bound here. The
 * only tracked state is the dirty-flag word: invalidateAll and whole changes of the nested
 * navigation-bar binding set it, and executeBindings clears it and then runs the nested binding's
 * pending work.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.priretia.mvvmhabit.R;

public class AppActivitySetPaymentPsdBindingImpl extends AppActivitySetPaymentPsdBinding {

    /**
     * Describes the single include. Its binding lands in slot 2 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 must match the slot count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view at slot 1 and its binding goes to slot 2. Its layout id
        // comes from the library R imported above, not from the app's R.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_bar});
        // Maps each view id to its slot. Views found by id fill slots 3 to 20, and the private
        // constructor reads them back by the same indexes, for example submit at 19 and
        // verify_not_open at 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmevex.user.R.id.title, 3);
        sViewsWithIds.put(com.evmevex.user.R.id.tip, 4);
        sViewsWithIds.put(com.evmevex.user.R.id.password, 5);
        sViewsWithIds.put(com.evmevex.user.R.id.passwordInput, 6);
        sViewsWithIds.put(com.evmevex.user.R.id.eye, 7);
        sViewsWithIds.put(com.evmevex.user.R.id.error_tips, 8);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_tip, 9);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_group, 10);
        sViewsWithIds.put(com.evmevex.user.R.id.phoneVerifyCode, 11);
        sViewsWithIds.put(com.evmevex.user.R.id.phoneSendVerify, 12);
        sViewsWithIds.put(com.evmevex.user.R.id.email_tip, 13);
        sViewsWithIds.put(com.evmevex.user.R.id.email_group, 14);
        sViewsWithIds.put(com.evmevex.user.R.id.emailVerifyCode, 15);
        sViewsWithIds.put(com.evmevex.user.R.id.emailSendVerify, 16);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verify_tip, 17);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verity, 18);
        sViewsWithIds.put(com.evmevex.user.R.id.submit, 19);
        sViewsWithIds.put(com.evmevex.user.R.id.verify_not_open, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled slot array that the private constructor
     * unpacks.
     */
    public AppActivitySetPaymentPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppActivitySetPaymentPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the navigation-bar binding is observed, as
        // local field 0. Arguments follow the base constructor's parameter order, not slot order.
        // A wrong index here would fail the cast or bind the wrong view.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.priretia.mvvmhabit.view.FontTypeEditTextNew) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.priretia.mvvmhabit.view.FontTypeEditTextNew) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (com.priretia.mvvmhabit.view.BLCommonClearEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.priretia.mvvmhabit.view.FontTypeEditTextNew) bindings[11]
            , (com.priretia.main.view.CommonButtonView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            );
        // Registers the include as local field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.actionBar);
        // Resets the tag that the mapping step used to locate this view.
        this.layoutParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        actionBar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs it as well.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for BR.viewModel. Any other id returns false, telling the caller this
        // layout does not take that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value that is not a SecurityVm throws ClassCastException here. Null
            // passes through.
            setViewModel((com.priretia.main.viewmodel.SecurityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.main.viewmodel.SecurityVm ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by setContainedBinding in the constructor. Any
        // other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and asks for a rebind. Notices about
        // single fields of the include return false.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings. This binding binds no expressions of its own.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
    flag mapping end*/
}

/*
 * Turns the mapped view tree of the phone binding screen into its binding: the constructor hands
 * the slots to the base fields and ties the navigation-bar include to actionBar. Dirty state lives
 * in mDirtyFlags under the instance lock. invalidateAll and onFieldChange set bits, and
 * executeBindings clears them and then runs the include's own bindings. The lifecycle owner,
 * invalidation and pending checks are all passed on to the include.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmevex.user.BR;
import com.evmevex.user.activity.BindingPhoneActivity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.view.CommonEditTextView;
import com.priretia.main.viewmodel.SecurityVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;

/**
 * Slot 0 is the root, slot 1 the actionBar include, slots 2 to 21 the views with ids. The
 * variables are only held; no expression reads them.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 slots; the include is declared on slot 0, the root, and its binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmevex.user.R.id.account, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.accountInput, 3);
        sViewsWithIds.put(com.evmevex.user.R.id.account_tips, 4);
        sViewsWithIds.put(com.evmevex.user.R.id.common_account_input, 5);
        sViewsWithIds.put(com.evmevex.user.R.id.countryCode, 6);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verify_tip, 7);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verity, 8);
        sViewsWithIds.put(com.evmevex.user.R.id.layout_parent, 9);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_group, 10);
        sViewsWithIds.put(com.evmevex.user.R.id.phoneSendVerify, 11);
        sViewsWithIds.put(com.evmevex.user.R.id.phone_tip, 12);
        sViewsWithIds.put(com.evmevex.user.R.id.phoneVerifyCode, 13);
        sViewsWithIds.put(com.evmevex.user.R.id.region_group, 14);
        sViewsWithIds.put(com.evmevex.user.R.id.region_SendVerify, 15);
        sViewsWithIds.put(com.evmevex.user.R.id.region_tip, 16);
        sViewsWithIds.put(com.evmevex.user.R.id.region_VerifyCode, 17);
        sViewsWithIds.put(com.evmevex.user.R.id.tip, 18);
        sViewsWithIds.put(com.evmevex.user.R.id.title, 19);
        sViewsWithIds.put(com.evmevex.user.R.id.tv_commit, 20);
        sViewsWithIds.put(com.evmevex.user.R.id.verify_not_open, 21);
    }

    /**
     * ByTagMapper looks up this (DataBindingComponent, View) constructor by reflection. A root tag
     * of layout/activity_binding_phone_0 becomes ActivityBindingPhone plus BindingImpl in the
     * com.evmevex.user databinding package.
     */
    public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives onFieldChange its single id 0. The casts follow the
        // base constructor's parameter order, not slot order, and a view of another type in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 1
            , (BLConstraintLayout) bindings[2]
            , (FontTypeEditText) bindings[3]
            , (TextView) bindings[4]
            , (LayoutNavigationBarBinding) bindings[1]
            , (CommonEditTextView) bindings[5]
            , (BLTextView) bindings[6]
            , (TextView) bindings[7]
            , (FontTypeEditTextNew) bindings[8]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (FontTypeEditTextNew) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (FontTypeEditTextNew) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (CommonButtonView) bindings[20]
            , (TextView) bindings[21]
            );
        // Marks actionBar as contained in this binding, so its rebind requests go through this one
        // instead of being scheduled on their own.
        setContainedBinding(this.actionBar);
        ((View) bindings[0]).setTag(null);
        // Once its layout tag is cleared, the root is tagged with this binding, so
        // DataBindingUtil.getBinding on the root returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it; the
            // include is invalidated too.
            mDirtyFlags = 0x8L;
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
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel and handler. A value of the wrong type for a
        // known id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SecurityVm) variable);
        } else if (BR.handler == variableId) {
            setHandler((BindingPhoneActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SecurityVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setHandler(@Nullable BindingPhoneActivity Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 sets bit 0x1. A single property
        // change returns false and leaves the flags untouched.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Flags are cleared before the include runs, so a change during the include's pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

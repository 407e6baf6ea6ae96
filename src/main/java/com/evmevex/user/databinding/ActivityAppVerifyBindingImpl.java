/*
 * Supplies the views of activity_app_verify to its base class. A static table assigns the included
 * navigation bar to slot 1 and eleven views with ids to slots 2 to 12 of a 13-entry array, with
 * the root LinearLayout at slot 0. With no bound variables, each bind pass only resets the dirty
 * flags and executes the navigation bar's bindings. Invalidation, pending checks and the lifecycle
 * owner all reach the bar too.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityAppVerifyBindingImpl extends ActivityAppVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 equals the size given to mapBindings below; the include entry names the tag and the
        // slot for the bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // These slots must agree with the constructor casts; for instance, code_down_time is slot
        // 7 and is passed as the first TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_title, 2);
        sViewsWithIds.put(R.id.verify_tips, 3);
        sViewsWithIds.put(R.id.pass_edit_text, 4);
        sViewsWithIds.put(R.id.code_layout, 5);
        sViewsWithIds.put(R.id.code_paste, 6);
        sViewsWithIds.put(R.id.code_down_time, 7);
        sViewsWithIds.put(R.id.resend_code, 8);
        sViewsWithIds.put(R.id.paste, 9);
        sViewsWithIds.put(R.id.confirm_verify, 10);
        sViewsWithIds.put(R.id.verify_change, 11);
        sViewsWithIds.put(R.id.verify_not_open, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 marks a bar change and 0x2 marks invalidateAll; the field starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers, so
        // bindings[7] (code_down_time) comes before bindings[5] (code_layout). The 1 is the local
        // field count behind the bar's field id 0.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.priretia.main.view.CommonButtonView) bindings[10]
            , (com.maning.pswedittextlibrary.MNPasswordEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Routes the bar's rebind requests through this binding.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root for mapBindings.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both layers are invalidated before the single rebind request.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so the call reports success for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the bar, so the object is cast to its binding type.
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Property-specific changes are ignored; only a whole-binding change sets 0x1.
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
            // The reset happens under the lock before the bar's bind, so changes raised during
            // that bind are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

}

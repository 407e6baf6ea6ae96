/*
 * Concrete binding for activity_binding_email that resolves all views in one mapBindings pass over
 * an 18-slot array and passes them to the abstract parent. Slot 0 is the root, slot 1 the included
 * navigation bar binding, and slots 2 to 17 come from the id table. The include is registered as a
 * contained binding and handled as local field 0. A whole-object change reported by the include
 * sets bit 0x1 in the dirty flags, and invalidateAll sets 0x4. executeBindings clears all flags
 * and then runs the include's bindings. The view model arrives through setVariable or setViewModel
 * and is kept for getViewModel to return.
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
import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;

public class ActivityBindingEmailBindingImpl extends ActivityBindingEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root at 0, the include at 1 and sixteen id views at 2 to 17, the same
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0 contains one include named layout_navigation_bar, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Slot numbers must match the casts in the private constructor; for example, et_email at
        // slot 5 becomes etEmail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmevex.user.R.id.title, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.tip, 3);
        sViewsWithIds.put(com.evmevex.user.R.id.account_tips, 4);
        sViewsWithIds.put(com.evmevex.user.R.id.et_email, 5);
        sViewsWithIds.put(com.evmevex.user.R.id.email_tip, 6);
        sViewsWithIds.put(com.evmevex.user.R.id.email_group, 7);
        sViewsWithIds.put(com.evmevex.user.R.id.emailVerifyCode, 8);
        sViewsWithIds.put(com.evmevex.user.R.id.emailSendVerify, 9);
        sViewsWithIds.put(com.evmevex.user.R.id.region_tip, 10);
        sViewsWithIds.put(com.evmevex.user.R.id.region_group, 11);
        sViewsWithIds.put(com.evmevex.user.R.id.region_VerifyCode, 12);
        sViewsWithIds.put(com.evmevex.user.R.id.region_SendVerify, 13);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verify_tip, 14);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verity, 15);
        sViewsWithIds.put(com.evmevex.user.R.id.tv_commit, 16);
        sViewsWithIds.put(com.evmevex.user.R.id.verify_not_open, 17);
    }

    public ActivityBindingEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor casts
        // each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBindingEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, matching the single case 0 that onFieldChange handles for the
        // actionBar include.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LayoutNavigationBarBinding) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (FontTypeEditTextNew) bindings[8]
            , (FontTypeEditTextNew) bindings[5]
            , (TextView) bindings[14]
            , (FontTypeEditTextNew) bindings[15]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (FontTypeEditTextNew) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CommonButtonView) bindings[16]
            , (TextView) bindings[17]
            );
        // Registers actionBar as a contained binding so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.actionBar);
        this.layoutParent.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 rather than the 0x1 used by onChangeActionBar. hasPendingBindings only
                // tests for non-zero, so either bit counts as pending.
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
        // Pending work in the include also counts, even when this binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken. The cast throws ClassCastException if a non-SecurityVm object is
        // passed under that id.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.SecurityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.SecurityVm ViewModel) {
        // Only stores the reference; it sets no dirty bit and does not call requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so its observations follow the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the actionBar include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty. A change to a single
        // property of the include returns false and leaves the flags as they are.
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
            // Clearing under the lock before the work runs means an invalidation during the pass
            // sets the flags again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

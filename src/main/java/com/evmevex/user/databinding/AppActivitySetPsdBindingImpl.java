/*
 * Creates the concrete binding for app_activity_set_psd. It maps the inflated tree once into 21
 * slots and hands those slots to the abstract base in its parameter order. Slot 0 is the root
 * LinearLayout, slot 1 hosts the navigation-bar include, slot 2 holds that include's binding, and
 * slots 3 to 20 are views located by id. A single long of dirty flags records pending work:
 * invalidateAll and whole-binding changes of the include set it, and executeBindings resets it
 * before running the include's bindings. No view-model expression is evaluated here.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.priretia.mvvmhabit.R;

public class AppActivitySetPsdBindingImpl extends AppActivitySetPsdBinding {

    /**
     * One include is described here, and its binding is written to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This size has to equal the 21 that the public constructor hands to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The host view is slot 1 and the include binding is slot 2. The include's layout id is
        // taken from the library R imported at the top, while view ids below use the app's R.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_bar});
        // View id to slot index. The private constructor reads the same indexes back, for example
        // passwordInput from slot 6 and submit from slot 19.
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
     * Maps the whole tree in one walk, then delegates to the private constructor with the
     * resulting slot array.
     */
    public AppActivitySetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the navigation-bar binding, observed as local field 0. Slot
        // indexes must match the id map above, or a cast fails or a field gets the wrong view.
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
        // Makes the include local field 0, so its notices are routed to onFieldChange with that
        // id.
        setContainedBinding(this.actionBar);
        // Resets the tag the mapping pass relied on to find this view.
        this.layoutParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves the binding dirty and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to report true until
                // executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty state and is invalidated on its own.
        actionBar.invalidateAll();
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, because executeBindings runs it too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Every other id returns false, so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Null passes through. A non-null value of another type throws ClassCastException.
            setViewModel((com.priretia.main.viewmodel.SecurityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.main.viewmodel.SecurityVm ViewModel) {
        // Stores the reference only. No flag changes and no rebind is queued.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor's setContainedBinding registers local field 0, the only one here. Other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only BR._all marks flag 0x1 and requests a rebind. Changes to single fields of the
        // include are ignored here.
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
            // Reset happens before the include runs, so a change during the pass sets the flags
            // again and is picked up next time.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings. No other expressions are bound by this class.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
    flag mapping end*/
}

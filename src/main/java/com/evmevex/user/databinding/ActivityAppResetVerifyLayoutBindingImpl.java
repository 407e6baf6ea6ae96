/*
 * Binds a layout whose root LinearLayout holds one included navigation bar and eighteen views with
 * ids. The static tables give each of these a slot in a 20-entry array, and the constructor casts
 * the slots into the base class. No variables are bound, so a rebind only clears the dirty flags
 * and runs the bar's own pending bindings. Invalidation, the pending check and the lifecycle owner
 * are forwarded to the bar so that both bind together.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityAppResetVerifyLayoutBindingImpl extends ActivityAppResetVerifyLayoutBinding {

    /**
     * Slot 0 (the root) includes layout_navigation_bar into slot 1; 20 is the total slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps each view id to one of slots 2 to 19; an index changed here must also change in the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips_icon, 2);
        sViewsWithIds.put(R.id.tips_content, 3);
        sViewsWithIds.put(R.id.verify_google_item, 4);
        sViewsWithIds.put(R.id.reset_google_icon, 5);
        sViewsWithIds.put(R.id.reset_google_title, 6);
        sViewsWithIds.put(R.id.reset_google_value, 7);
        sViewsWithIds.put(R.id.reset_google_action, 8);
        sViewsWithIds.put(R.id.verify_phone_item, 9);
        sViewsWithIds.put(R.id.reset_phone_icon, 10);
        sViewsWithIds.put(R.id.reset_phone_title, 11);
        sViewsWithIds.put(R.id.reset_phone_value, 12);
        sViewsWithIds.put(R.id.reset_phone_action, 13);
        sViewsWithIds.put(R.id.verify_email_item, 14);
        sViewsWithIds.put(R.id.reset_email_icon, 15);
        sViewsWithIds.put(R.id.reset_email_title, 16);
        sViewsWithIds.put(R.id.reset_email_value, 17);
        sViewsWithIds.put(R.id.reset_email_action, 18);
        sViewsWithIds.put(R.id.reset_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the bar changed and 0x2 means a full invalidate; -1 sets every bit until the
     * constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppResetVerifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppResetVerifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the bar in onFieldChange. The
        // argument order must follow the base constructor, not the slot numbers; for example,
        // bindings[19] is reset_btn and is cast to CommonButtonView.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.priretia.main.view.CommonButtonView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[14]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            );
        // Makes this binding the bar's container, so rebinds that the bar requests go through this
        // binding.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);

        // Stores this binding on root so that later lookups by view return it.
        setRootTag(root);
        // Queues the first bind pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // The bar's pending work counts even when this binding's own flags are 0.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, because executeBindings reads no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so both observe on one lifecycle.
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
        // Only BR._all dirties the bar; a single property change returns false and leaves the
        // flags alone.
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
            // The flags are cleared before the bar runs, so a flag set during the bar's bind
            // survives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

}

/*
 * Locates the views of activity_app_verify_unsub_tab_layout and hands them to its base class. A
 * 14-slot table puts the root LinearLayout at 0, the navigation bar include at 1 and twelve views
 * with ids at 2 to 13. No variables are bound, so a bind pass resets the dirty flags and then
 * executes the bar's bindings. Invalidation, pending checks and the lifecycle owner are passed on
 * to the bar as well.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityAppVerifyUnsubTabLayoutBindingImpl extends ActivityAppVerifyUnsubTabLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include; 14 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // The constructor indexes by these slot numbers; reset_btn at 13 becomes the
        // CommonButtonView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_select, 2);
        sViewsWithIds.put(R.id.country_select, 3);
        sViewsWithIds.put(R.id.spot_item, 4);
        sViewsWithIds.put(R.id.spot_action, 5);
        sViewsWithIds.put(R.id.spot_item_edit, 6);
        sViewsWithIds.put(R.id.future_item, 7);
        sViewsWithIds.put(R.id.future_action, 8);
        sViewsWithIds.put(R.id.future_item_edit, 9);
        sViewsWithIds.put(R.id.no_select_item, 10);
        sViewsWithIds.put(R.id.no_select_action, 11);
        sViewsWithIds.put(R.id.balance_select, 12);
        sViewsWithIds.put(R.id.reset_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Two bits are in use: 0x1 for bar changes and 0x2 for invalidateAll. Starting at -1 leaves a
     * bind pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppVerifyUnsubTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once to fill the 14 slots from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAppVerifyUnsubTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order; for example, balance_select (12) is
        // second and country_select (3) third. The 1 is the local field count, which gives the bar
        // field id 0.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[12]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.priretia.main.view.CommonEditTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.priretia.main.view.CommonButtonView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.priretia.main.view.CommonEditTextView) bindings[6]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            );
        // Rebind requests from the bar now go through this binding.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags root with this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that readers such as hasPendingBindings see the new flags.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then the bar is checked
            // outside it.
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
        // Returns true for every id; there is no variable to hold.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the bar's observers use the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        // Ids other than 0 report no change.
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only the bar bit; the 0x2 bit is left as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the bar's bindings are all that run.
        executeBindingsOn(actionBar);
    }

}

/*
 * Connects the main_activity_main layout to its typed fields by mapping tagged views into a
 * 19-slot array. The views are cast to their declared types and passed to the parent constructor.
 * A static table gives each of the eighteen child IDs a slot from 1 to 18. Slot 0 is the root
 * DrawerLayout, which becomes amDrawerLayout directly. State is one dirty-flag word guarded by
 * synchronizing on this: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the mapped array. For example, R.id.tabs maps to 2, and
        // bindings[2] is passed last, into the tabs parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.kyc, 4);
        sViewsWithIds.put(R.id.kyc_logo, 5);
        sViewsWithIds.put(R.id.kyc_arrow, 6);
        sViewsWithIds.put(R.id.tab_line, 7);
        sViewsWithIds.put(R.id.am_navigationView, 8);
        sViewsWithIds.put(R.id.coin_slide, 9);
        sViewsWithIds.put(R.id.mark19, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.am_left_deal_contract, 14);
        sViewsWithIds.put(R.id.mark, 15);
        sViewsWithIds.put(R.id.search_contract, 16);
        sViewsWithIds.put(R.id.tab_contract, 17);
        sViewsWithIds.put(R.id.frame_contract, 18);
    }

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root plus eighteen IDs, so the highest slot, 18 for frame_contract,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[13]
            , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[18]
            , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // The root already is amDrawerLayout, so its layout tag is cleared through that field
        // rather than through a separate root field.
        this.amDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the variable ID. A wrong object type for a known ID throws
        // ClassCastException, and an unknown ID returns false with nothing stored.
        if (BR.uidShowContent == variableId) {
            setUidShowContent((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUidShowContent(@Nullable java.lang.String UidShowContent) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mUidShowContent = UidShowContent;
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm ViewModel) {
        // Same as setUidShowContent: the view model is kept without marking anything dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag word so hasPendingBindings returns false; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

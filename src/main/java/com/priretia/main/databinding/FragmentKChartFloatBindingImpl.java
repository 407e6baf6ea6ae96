/*
 * Concrete binding for the floating K-chart layout that only locates views. The constructor maps
 * thirteen slots, twelve views by id plus the root layoutParent in slot 0, and passes them to the
 * base class. There are no variables or expressions, so a rebind only clears the single dirty bit
 * 0x1 set by invalidateAll.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class FragmentKChartFloatBindingImpl extends FragmentKChartFloatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All twelve non-root views come from these ids, in slots 1 to 12. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_scope_ll, 1);
        sViewsWithIds.put(R.id.m1, 2);
        sViewsWithIds.put(R.id.m5, 3);
        sViewsWithIds.put(R.id.m15, 4);
        sViewsWithIds.put(R.id.m30, 5);
        sViewsWithIds.put(R.id.h1, 6);
        sViewsWithIds.put(R.id.h4, 7);
        sViewsWithIds.put(R.id.d1, 8);
        sViewsWithIds.put(R.id.w1, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.close_type, 11);
        sViewsWithIds.put(R.id.chart_frame, 12);
    }

    public FragmentKChartFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKChartFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutParent is slot 0, the root, so it is the only view whose tag the constructor
        // clears.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, which lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

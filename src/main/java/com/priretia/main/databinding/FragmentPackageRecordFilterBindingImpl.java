/*
 * Turns an inflated fragment_package_record_filter tree into a binding by placing its views into
 * an 18-slot array and passing them to the abstract base. Slot 0 is the root, and slots 1 to 17
 * come from the id map in sViewsWithIds. The private constructor casts each slot to the type its
 * base-class parameter expects. With no variables, expressions or observed fields, the binding's
 * only runtime state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class FragmentPackageRecordFilterBindingImpl extends FragmentPackageRecordFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and under 18. For example, R.id.other_choose goes to
        // slot 15, which the constructor casts to Group for otherChoose, and R.id.type_tip goes to
        // slot 10, cast to TextView. A cast that does not match the view in the layout throws
        // ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.start_date, 3);
        sViewsWithIds.put(R.id.end_date, 4);
        sViewsWithIds.put(R.id.last_day, 5);
        sViewsWithIds.put(R.id.last_week, 6);
        sViewsWithIds.put(R.id.last_month, 7);
        sViewsWithIds.put(R.id.last_three_month, 8);
        sViewsWithIds.put(R.id.coin_pair, 9);
        sViewsWithIds.put(R.id.type_tip, 10);
        sViewsWithIds.put(R.id.all, 11);
        sViewsWithIds.put(R.id.input, 12);
        sViewsWithIds.put(R.id.output, 13);
        sViewsWithIds.put(R.id.record_type, 14);
        sViewsWithIds.put(R.id.other_choose, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.confirm, 17);
    }

    public FragmentPackageRecordFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the root slot plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPackageRecordFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the root's marker tag after mapping, and setRootTag records this binding on the
        // root view.
        this.container.setTag(null);

        setRootTag(root);
        // Schedules the first pass; hasPendingBindings returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores the value and returns true for every id; the binding has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed (local field count 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since no view property depends on
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_express_operator: it locates each view once, hands them to the
 * parent constructor, and keeps a dirty-flag word that the data binding framework polls. The
 * layout has no variables or expressions, so the only flag in use is the one set by invalidateAll,
 * and executeBindings just clears it. Construction runs mapBindings first, then stores the binding
 * on the root, then schedules a first pass through invalidateAll.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class FragmentExpressOperatorBindingImpl extends FragmentExpressOperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 through 13 and mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_operator_type, 1);
        sViewsWithIds.put(R.id.unit_price, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.switch_operator_type, 4);
        sViewsWithIds.put(R.id.usable, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.transfer, 7);
        sViewsWithIds.put(R.id.all, 8);
        sViewsWithIds.put(R.id.all_line, 9);
        sViewsWithIds.put(R.id.coin_name, 10);
        sViewsWithIds.put(R.id.sale_group, 11);
        sViewsWithIds.put(R.id.confirm, 12);
        sViewsWithIds.put(R.id.t_1_tip, 13);
    }

    public FragmentExpressOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must read the slot assigned to that view's id above. For example, slot 8 is
     * R.id.all and becomes the first view argument, the all field.
     */
    private FragmentExpressOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root, so a later bind() on that view finds this instance.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones from its initializer, which runs before this
                // constructor body. invalidateAll narrows it to 0x1, the only flag this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and the value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable is ever registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, under the same lock that invalidateAll uses, so
        // hasPendingBindings reports false afterwards.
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

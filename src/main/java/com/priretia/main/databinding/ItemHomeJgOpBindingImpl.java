/*
 * Concrete binding for item_home_jg_op: the constructor locates the layout's views by id, passes
 * them to the abstract parent and schedules a first rebind. Dirty flags in mDirtyFlags, guarded by
 * synchronizing on this, track pending work. invalidateAll sets them, executeBindings clears them,
 * and hasPendingBindings reports whether any remain. setVariable routes only the viewModel id to
 * setViewModel, which stores the entity without marking anything dirty.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ItemHomeJgOpBindingImpl extends ItemHomeJgOpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns, with slot 0 being
        // the root; for example R.id.ihjo_name1 goes to slot 3 and becomes ihjoName1 in the super
        // call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collect, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.ihjo_name1, 3);
        sViewsWithIds.put(R.id.ihjo_name2, 4);
        sViewsWithIds.put(R.id.ihjo_quantity, 5);
        sViewsWithIds.put(R.id.ihjo_txt, 6);
        sViewsWithIds.put(R.id.mark4, 7);
        sViewsWithIds.put(R.id.ihjo_num, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public ItemHomeJgOpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeJgOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.mvvmhabit.entity.TickersEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.mvvmhabit.entity.TickersEntity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes no view, so hasPendingBindings turns false after
            // one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

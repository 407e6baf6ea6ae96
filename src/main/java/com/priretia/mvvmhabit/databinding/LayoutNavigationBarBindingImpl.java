/*
 * Concrete binding for the navigation bar layout, which has several top-level views instead of one
 * root. mapBindings walks all of them into an 18-slot array. Slots 0 to 2 hold the three
 * containers and slots 3 to 17 the views listed in sViewsWithIds. The constructor passes the slots
 * to the parent's fields in field order. The viewModel variable is stored, but executeBindings
 * reads nothing from it and only clears the dirty flags.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

public class LayoutNavigationBarBindingImpl extends LayoutNavigationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navi1_back, 3);
        sViewsWithIds.put(R.id.navi1_title, 4);
        sViewsWithIds.put(R.id.right_title, 5);
        sViewsWithIds.put(R.id.right_icon, 6);
        sViewsWithIds.put(R.id.navi2_back, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ic_menu, 9);
        sViewsWithIds.put(R.id.navi2_title, 10);
        sViewsWithIds.put(R.id.navi2_title_end_icon, 11);
        sViewsWithIds.put(R.id.collect, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.navi3_back, 14);
        sViewsWithIds.put(R.id.navi3_title, 15);
        sViewsWithIds.put(R.id.right_title3, 16);
        sViewsWithIds.put(R.id.right_icon3, 17);
    }

    /**
     * Takes a View array because the layout has several top-level views. The 18 passed to
     * mapBindings is 3 containers plus 15 id-mapped views.
     */
    public LayoutNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, although the three containers are all filled
        // from the array.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Clears the tags mapBindings used to locate the three containers; setRootTag then records
        // this binding on every root in the array.
        this.layoutNavi1.setTag(null);
        this.layoutNavi2.setTag(null);
        this.layoutNavi3.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all flag. invalidateAll does not set the
                // viewModel bit, 0x1L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false. A variable that is not a
            // BaseVM throws ClassCastException at the cast.
            if (BR.viewModel == variableId) {
                setViewModel((com.priretia.mvvmhabit.game.role.BaseVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priretia.mvvmhabit.game.role.BaseVM viewModel) {
        // Stores the reference only. No dirty flag is set and no rebind is requested, which
        // matches executeBindings reading nothing from the view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flags ends the binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

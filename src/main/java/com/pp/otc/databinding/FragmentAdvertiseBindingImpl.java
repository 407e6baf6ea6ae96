/*
 * Concrete binding for the advertise fragment layout: 23 views with ids, and no variables or
 * expressions. The static table maps each id to a slot from 1 to 23. The public constructor asks
 * the base class to gather the views into a 24-slot array. The private constructor casts each slot
 * to its widget type and passes the slots to the superclass in slot order. The dirty-flag methods
 * only track whether a pass is pending, and a pass changes no view.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public class FragmentAdvertiseBindingImpl extends FragmentAdvertiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by all instances. The ids are listed
        // alphabetically and numbered in that order. The private constructor passes slots by
        // position, so renumbering an id here without reordering the casts below would hand a view
        // to the wrong parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.add_ad, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.bottomLine, 3);
        sViewsWithIds.put(R.id.business, 4);
        sViewsWithIds.put(R.id.coin_type_filter, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.empty_tip, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.layout_swipe, 11);
        sViewsWithIds.put(R.id.order, 12);
        sViewsWithIds.put(R.id.post_ad, 13);
        sViewsWithIds.put(R.id.product_off, 14);
        sViewsWithIds.put(R.id.product_off_line, 15);
        sViewsWithIds.put(R.id.product_on, 16);
        sViewsWithIds.put(R.id.product_on_line, 17);
        sViewsWithIds.put(R.id.rest_group, 18);
        sViewsWithIds.put(R.id.rv_ad, 19);
        sViewsWithIds.put(R.id.switch_status, 20);
        sViewsWithIds.put(R.id.tab, 21);
        sViewsWithIds.put(R.id.tool, 22);
        sViewsWithIds.put(R.id.trade_type_filter, 23);
    }

    public FragmentAdvertiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids. For example, R.id.add_ad is put in slot 1 and
        // becomes the first view argument, cast to AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts include widgets from other libraries, a refresh header and
        // a SmartRefreshLayout. If the layout ever uses a different class for one of these ids,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Switch) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can look up this binding from the root view later.
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 represents the whole binding because there are no per-variable flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass is synchronized on this binding, like the other flag reads and writes, so
        // setting and clearing the flags from different threads do not interleave.
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

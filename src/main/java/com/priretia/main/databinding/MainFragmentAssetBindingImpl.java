/*
 * Binds the asset screen layout by turning a static table of 43 view ids into slots of a 46-entry
 * array that mapBindings fills from the inflated tree, then casting those slots into the base
 * class's typed fields. Slots 0 to 2 are not in the table; those three views are found by tag
 * instead. The layout binds no variables, so one dirty bit drives every update: invalidateAll sets
 * it, requestRebind schedules executeBindings, and that pass enlarges the touch area of two views.
 * Flags are read and cleared under the instance lock, so a flag set from another thread during a
 * pass is kept for the next pass.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class MainFragmentAssetBindingImpl extends MainFragmentAssetBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array; for example R.id.scroll maps
     * to 8, so bindings[8] becomes the ScrollableLayout passed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.sum_asset, 4);
        sViewsWithIds.put(R.id.coin_asset, 5);
        sViewsWithIds.put(R.id.fiat_asset, 6);
        sViewsWithIds.put(R.id.financial_asset, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.asset_group, 9);
        sViewsWithIds.put(R.id.asset_tip, 10);
        sViewsWithIds.put(R.id.hide_asset, 11);
        sViewsWithIds.put(R.id.asset_value, 12);
        sViewsWithIds.put(R.id.asset_2usd, 13);
        sViewsWithIds.put(R.id.fiat_asset_2usd, 14);
        sViewsWithIds.put(R.id.benefit_tip, 15);
        sViewsWithIds.put(R.id.benefit_value, 16);
        sViewsWithIds.put(R.id.benefit_range, 17);
        sViewsWithIds.put(R.id.analysis_view, 18);
        sViewsWithIds.put(R.id.profit, 19);
        sViewsWithIds.put(R.id.fiat_group, 20);
        sViewsWithIds.put(R.id.input, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.output, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.transfer, 25);
        sViewsWithIds.put(R.id.transfer2, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.financial_record, 28);
        sViewsWithIds.put(R.id.other_view, 29);
        sViewsWithIds.put(R.id.financial_view, 30);
        sViewsWithIds.put(R.id.financial_tab, 31);
        sViewsWithIds.put(R.id.tab_line, 32);
        sViewsWithIds.put(R.id.financial_asset_tab, 33);
        sViewsWithIds.put(R.id.financial_asset_line, 34);
        sViewsWithIds.put(R.id.financial_manager_tab, 35);
        sViewsWithIds.put(R.id.financial_manager_line, 36);
        sViewsWithIds.put(R.id.checkBox, 37);
        sViewsWithIds.put(R.id.list_header, 38);
        sViewsWithIds.put(R.id.layout_swipe, 39);
        sViewsWithIds.put(R.id.recyclerView, 40);
        sViewsWithIds.put(R.id.financial_orders, 41);
        sViewsWithIds.put(R.id.empty_view, 42);
        sViewsWithIds.put(R.id.iv_empty, 43);
        sViewsWithIds.put(R.id.empty_tips, 44);
        sViewsWithIds.put(R.id.route_purchase, 45);
    }

    /**
     * The count 46 is the highest slot index, 45, plus one, so every mapped view has a place in
     * the array.
     */
    public MainFragmentAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional and must stay in the exact order of the base constructor's
     * parameters; the 0 means no observable fields are tracked.
     */
    private MainFragmentAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLCheckBox) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[39]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // These three views are the ones located by tag rather than through sViewsWithIds, and
        // clearing the tag after mapping leaves it free for other code.
        this.assetRecord.setTag(null);
        this.layoutParent.setTag(null);
        this.toggleBt.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only flag this binding has.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from an invalidateAll until the next executeBindings clears the flags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll arriving mid-pass sets
        // the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x1, so this runs on the first pass and after each
        // invalidateAll; 20 is the amount passed to expandClickArea for both views.
        if ((dirtyFlags & 0x1L) != 0) {
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.assetRecord, 20);
                com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.toggleBt, 20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

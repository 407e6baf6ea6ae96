/*
 * Concrete binding for fragment_coin_coin. The public constructor walks the inflated tree once
 * through mapBindings, collecting views into an array indexed by the slots in sViewsWithIds, and
 * then hands the entries to the parent constructor. Slots 0 to 4 are not in the id table: they are
 * the root and the views found by binding tag, whose tags the constructor clears. invalidateAll
 * sets the single dirty bit and requests a rebind, and executeBindings later consumes that bit to
 * apply one-time setup to those tagged views. The view model can be stored but never marks
 * anything dirty.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;

public class FragmentCoinCoinBindingImpl extends FragmentCoinCoinBinding  {

    /**
     * The layout binds no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, mapBindings stores the
     * view with R.id.header at bindings[5], which the private constructor passes as the header
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id listed is looked up in the layout, and one that is absent leaves its slot null,
        // so the matching @NonNull field would then hold null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.coin_name_layout, 6);
        sViewsWithIds.put(R.id.fd_name, 7);
        sViewsWithIds.put(R.id.fd_left_layout1, 8);
        sViewsWithIds.put(R.id.dl_percent, 9);
        sViewsWithIds.put(R.id.to_kline_iv, 10);
        sViewsWithIds.put(R.id.setting, 11);
        sViewsWithIds.put(R.id.layout_swipe, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.coin_layout, 14);
        sViewsWithIds.put(R.id.top_k_chart_tip, 15);
        sViewsWithIds.put(R.id.top_tip, 16);
        sViewsWithIds.put(R.id.top_k_chart_layout, 17);
        sViewsWithIds.put(R.id.top_k_chart, 18);
        sViewsWithIds.put(R.id.operate_layout, 19);
        sViewsWithIds.put(R.id.operator, 20);
        sViewsWithIds.put(R.id.dl_buy, 21);
        sViewsWithIds.put(R.id.dl_sale, 22);
        sViewsWithIds.put(R.id.order_type, 23);
        sViewsWithIds.put(R.id.market_price, 24);
        sViewsWithIds.put(R.id.limit_price, 25);
        sViewsWithIds.put(R.id.price, 26);
        sViewsWithIds.put(R.id.price_line, 27);
        sViewsWithIds.put(R.id.add, 28);
        sViewsWithIds.put(R.id.add_reduce_line, 29);
        sViewsWithIds.put(R.id.reduce, 30);
        sViewsWithIds.put(R.id.dl_xj_rmb, 31);
        sViewsWithIds.put(R.id.cl_amount_layout, 32);
        sViewsWithIds.put(R.id.cl_amount, 33);
        sViewsWithIds.put(R.id.selector, 34);
        sViewsWithIds.put(R.id.amount, 35);
        sViewsWithIds.put(R.id.unit, 36);
        sViewsWithIds.put(R.id.market_price_tips, 37);
        sViewsWithIds.put(R.id.indicator_progress, 38);
        sViewsWithIds.put(R.id.progress_txt, 39);
        sViewsWithIds.put(R.id.cl_volume, 40);
        sViewsWithIds.put(R.id.volume, 41);
        sViewsWithIds.put(R.id.volume_unit, 42);
        sViewsWithIds.put(R.id.usable_balance, 43);
        sViewsWithIds.put(R.id.usable_tips, 44);
        sViewsWithIds.put(R.id.balance, 45);
        sViewsWithIds.put(R.id.dl_deal_btn, 46);
        sViewsWithIds.put(R.id.trade, 47);
        sViewsWithIds.put(R.id.depth_header, 48);
        sViewsWithIds.put(R.id.dl_depth_price_label, 49);
        sViewsWithIds.put(R.id.dl_depth_num_label, 50);
        sViewsWithIds.put(R.id.depth_recycler_layout, 51);
        sViewsWithIds.put(R.id.depth_type_layout, 52);
        sViewsWithIds.put(R.id.ic_depth_buy_and_sell, 53);
        sViewsWithIds.put(R.id.ic_depth_buy, 54);
        sViewsWithIds.put(R.id.ic_depth_sell, 55);
        sViewsWithIds.put(R.id.current_order, 56);
        sViewsWithIds.put(R.id.asset, 57);
        sViewsWithIds.put(R.id.dl_all_entrust, 58);
        sViewsWithIds.put(R.id.order_tips, 59);
        sViewsWithIds.put(R.id.checkBox, 60);
        sViewsWithIds.put(R.id.revoke_all, 61);
        sViewsWithIds.put(R.id.empty_view, 62);
        sViewsWithIds.put(R.id.iv_empty, 63);
        sViewsWithIds.put(R.id.empty_tips, 64);
        sViewsWithIds.put(R.id.bottom_k_chart_tip, 65);
        sViewsWithIds.put(R.id.bottom_tip, 66);
        sViewsWithIds.put(R.id.bottom_k_chart_layout, 67);
        sViewsWithIds.put(R.id.bottom_k_chart, 68);
    }

    public FragmentCoinCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is one more than the highest slot, 68, so every index the private constructor reads
        // is in range. Adding a view therefore means updating this count, the id table and the
        // cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry to its widget type and passes the entries positionally in the
     * parent's parameter order. The third argument, 0, registers no observable fields, which
     * matches onFieldChange always returning false.
     */
    private FragmentCoinCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[29]
            , (com.noober.background.view.BLEditText) bindings[35]
            , (android.widget.TextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.FrameLayout) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (com.noober.background.view.BLCheckBox) bindings[60]
            , (com.noober.background.view.BLConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (com.noober.background.view.BLConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (com.jaygoo.widget.RangeSeekBar) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.priretia.mvvmhabit.view.OnlyFontTypeEditText) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.noober.background.view.BLTextView) bindings[61]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.noober.background.view.BLEditText) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Clearing the binding tags after mapping frees those tags for other use. setRootTag then
        // marks the root so the binding can later be looked up from that view.
        this.addBalance.setTag(null);
        this.assets.setTag(null);
        this.coinOrders.setTag(null);
        this.depthRecycler.setTag(null);
        this.layoutParent.setTag(null);;
        setRootTag(root);
        // Replaces the initial all-ones flags with the one bit executeBindings tests, so the first
        // binding pass runs the setup block.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference and neither sets a dirty bit nor notifies listeners, since
     * executeBindings reads nothing from the view model.
     */
    public void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so this block runs once after construction and
        // again after each later call. For example, flags 0x2 pass the test, while flags 0 skip
        // all setup.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Runs on every pass through this block, so each later invalidateAll repeats
                    // the click-area expansion on the same view.
                    BindingAdapterUtilKt.expandClickArea(this.addBalance, 80);
                    // Each of the three lists gets a new linear layout manager on every pass,
                    // which a RecyclerView needs before it can lay out any items.
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.assets,
                            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.coinOrders,
                            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.depthRecycler,
                            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

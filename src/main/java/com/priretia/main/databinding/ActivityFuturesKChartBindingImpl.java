/*
 * Binds the views of the futures chart layout and keeps them in step with three inputs:
 * coinMarket, isPortrait and handler. Each of those setters records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the object lock and updates
 * only the views whose inputs changed, before rebinding the included navigation bar. isPortrait
 * switches views between shown and gone and changes the width of three rows. The buy and sell
 * buttons are wired once to callbacks that reach the handler only at click time, through
 * _internalCallbackInvoke.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.generated.callback.Function0;
import com.priretia.main.units.BindingAdapterUtilKt;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter;
import com.priretia.mvvmhabit.utils.UpDownColorUtilKt;

public class ActivityFuturesKChartBindingImpl extends ActivityFuturesKChartBinding implements Function0.Listener {

    /**
     * The view in slot 1 hosts one included navigation-bar layout, whose binding is stored in slot
     * 13; the 44 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id fill slots 14 to 43; mapBindings fills slots 0 to 12 from the layout
     * itself and slot 13 from the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[]{"layout_navigation_bar",}, new int[]{13}, new int[]{R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.layout_parent, 14);
        sViewsWithIds.put(com.priretia.main.R.id.scrollView, 15);
        sViewsWithIds.put(com.priretia.main.R.id.content, 16);
        sViewsWithIds.put(com.priretia.main.R.id.top_index_ll, 17);
        sViewsWithIds.put(com.priretia.main.R.id.left_top_ll, 18);
        sViewsWithIds.put(com.priretia.main.R.id.lastPrice, 19);
        sViewsWithIds.put(com.priretia.main.R.id.price2Usd, 20);
        sViewsWithIds.put(com.priretia.main.R.id.rate, 21);
        sViewsWithIds.put(com.priretia.main.R.id.sign_price, 22);
        sViewsWithIds.put(com.priretia.main.R.id.sign_price_value, 23);
        sViewsWithIds.put(com.priretia.main.R.id.h24_key, 24);
        sViewsWithIds.put(com.priretia.main.R.id.h24, 25);
        sViewsWithIds.put(com.priretia.main.R.id.h_high_key, 26);
        sViewsWithIds.put(com.priretia.main.R.id.high, 27);
        sViewsWithIds.put(com.priretia.main.R.id.low_key, 28);
        sViewsWithIds.put(com.priretia.main.R.id.low, 29);
        sViewsWithIds.put(com.priretia.main.R.id.vol_key, 30);
        sViewsWithIds.put(com.priretia.main.R.id.vol, 31);
        sViewsWithIds.put(com.priretia.main.R.id.right_top_ll, 32);
        sViewsWithIds.put(com.priretia.main.R.id.page_count_value, 33);
        sViewsWithIds.put(com.priretia.main.R.id.k_chart_frame, 34);
        sViewsWithIds.put(com.priretia.main.R.id.tab_1, 35);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_order_txt, 36);
        sViewsWithIds.put(com.priretia.main.R.id.akc_vp1_line, 37);
        sViewsWithIds.put(com.priretia.main.R.id.tab_depth, 38);
        sViewsWithIds.put(com.priretia.main.R.id.entrust_order_depth_img, 39);
        sViewsWithIds.put(com.priretia.main.R.id.akc_order_depth_img_line, 40);
        sViewsWithIds.put(com.priretia.main.R.id.tab_2, 41);
        sViewsWithIds.put(com.priretia.main.R.id.deal, 42);
        sViewsWithIds.put(com.priretia.main.R.id.akc_vp2_line, 43);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 (slot 3) and mboundView2 (slot 2) have no public field; executeBindings drives
     * their visibility and, for slot 2, its text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Click callbacks are created once in the constructor; their ids 2 and 1 are the cases
     * _internalCallbackInvoke switches on for sell and buy.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback28;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback27;
    /**
     * Bits: 0x1 navigation bar changed, 0x4 coinMarket, 0x8 isPortrait, 0x20 handler, 0x80 full
     * invalidation; starts as -1 (all bits) until the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityFuturesKChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 44 slots, indexed as in sIncludes and
        // sViewsWithIds, which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityFuturesKChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the navigation bar binding, known to
        // onFieldChange as field 0. Slots are cast by position, so the argument order must match
        // the parent constructor's parameters exactly.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.TextView) bindings[42]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[4]
                , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[34]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[13]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[32]
                , (com.priretia.main.widget.ConflictNestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[17]
                , (com.priretia.main.widget.NoScrollViewPager) bindings[9]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Clears the tags that located these views once they are captured; the root instead
        // receives this binding's tag through setRootTag below.
        this.aktBottom.setTag(null);
        this.bottomTabLl.setTag(null);
        this.buyBtn.setTag(null);
        this.crossIv.setTag(null);
        this.drawerLayout.setTag(null);
        this.header.setTag(null);
        this.highLl.setTag(null);
        this.lowLl.setTag(null);
        // mboundView2 and mboundView3 are captured here because the parent constructor has no
        // parameter for them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included navigation bar as a child binding so it follows this binding's
        // rebinds.
        setContainedBinding(this.navi);
        this.sellBtn.setTag(null);
        this.viewPager.setTag(null);
        this.wholeDayLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new Function0(this, 1);
        mCallback28 = new Function0(this, 2);
        // Forces a first full bind; the buttons get their background and listener only when bit
        // 0x80 is set.
        invalidateAll();
    }

    /**
     * Sets only 0x80, and each mask in executeBindings (0x88, 0x84, 0x80) includes it, so every
     * branch runs. The navigation bar is invalidated as well so it rebinds fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        navi.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit is set or the included navigation bar still has work; the lock
     * keeps the read consistent with setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this binding does not declare. The two int
     * variables are unboxed from Object, so null throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.priretia.mvvmhabit.entity.TickersEntity) variable);
        } else if (BR.coinMarket == variableId) {
            setCoinMarket((java.lang.String) variable);
        } else if (BR.isPortrait == variableId) {
            setIsPortrait((java.lang.Boolean) variable);
        } else if (BR.chartHeightOnPortrait == variableId) {
            setChartHeightOnPortrait((int) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.FuturesKChartActivity) variable);
        } else if (BR.charHeightOnLandscape == variableId) {
            setCharHeightOnLandscape((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setEntity(@Nullable com.priretia.mvvmhabit.entity.TickersEntity Entity) {
        this.mEntity = Entity;
    }

    /**
     * Bit 0x4 makes the next pass reset the slot-2 text; notifyPropertyChanged informs observers
     * of this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setCoinMarket(@Nullable java.lang.String CoinMarket) {
        this.mCoinMarket = CoinMarket;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coinMarket);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives every visibility and width change in executeBindings; null is treated there
     * as false.
     */
    @Override
    public void setIsPortrait(@Nullable java.lang.Boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPortrait);
        super.requestRebind();
    }

    /**
     * Stores the value only, with no dirty bit and no rebind.
     */
    @Override
    public void setChartHeightOnPortrait(int ChartHeightOnPortrait) {
        this.mChartHeightOnPortrait = ChartHeightOnPortrait;
    }

    /**
     * Bit 0x20 is not tested in executeBindings: the callbacks read mHandler at click time, so a
     * new handler takes effect on the next click without any view change.
     */
    @Override
    public void setHandler(@Nullable com.priretia.main.activity.FuturesKChartActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Stores the value only, with no dirty bit and no rebind.
     */
    @Override
    public void setCharHeightOnLandscape(int CharHeightOnLandscape) {
        this.mCharHeightOnLandscape = CharHeightOnLandscape;
    }

    /**
     * Passes the owner on so the navigation bar observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the navigation bar; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavi((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (BR._all) counts; it sets bit 0x1 and returns true, while
     * specific property ids return false. No view here is gated on bit 0x1; executeBindingsOn at
     * the end of each pass rebinds the navigation bar itself.
     */
    private boolean onChangeNavi(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding Navi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then reads the variables outside it. A setter
     * that runs after the snapshot sets a fresh bit and schedules another pass, so its change is
     * not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE = 0;
        java.lang.String coinMarket = null;
        int androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIsPortraitMatchParentWrapContent = 0;
        java.lang.Boolean isPortrait = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coinMarket = mCoinMarket;
        isPortrait = mIsPortrait;
        // Mask 0x88 means isPortrait changed or a full invalidation. safeUnbox turns a null
        // Boolean into false. Example: true yields VISIBLE, MATCH_PARENT and GONE for the three
        // values below, while false or null yields GONE, WRAP_CONTENT and VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(mIsPortrait)
            boolean androidxDatabindingViewDataBindingSafeUnboxMIsPortrait = androidx.databinding.ViewDataBinding.safeUnbox(isPortrait);
            if ((dirtyFlags & 0x88L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMIsPortrait) {
                    dirtyFlags |= 0x2a00L;
                } else {
                    dirtyFlags |= 0x1500L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMIsPortrait ? android.view.View.VISIBLE : android.view.View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxMIsPortraitMatchParentWrapContent = androidxDatabindingViewDataBindingSafeUnboxMIsPortrait ? android.view.ViewGroup.LayoutParams.MATCH_PARENT : android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMIsPortrait ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Portrait shows the bottom area, bottom tabs, slot-3 block and view pager, and hides
            // the cross icon and the slot-2 label. Landscape reverses this, and the three rows
            // shrink from full width to their content.
            this.aktBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE);
            this.bottomTabLl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE);
            this.crossIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewGONEViewVISIBLE);
            ViewBindingAdapter.setWidth(this.highLl, androidxDatabindingViewDataBindingSafeUnboxMIsPortraitMatchParentWrapContent);
            ViewBindingAdapter.setWidth(this.lowLl, androidxDatabindingViewDataBindingSafeUnboxMIsPortraitMatchParentWrapContent);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE);
            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsPortraitViewVISIBLEViewGONE);
            ViewBindingAdapter.setWidth(this.wholeDayLl, androidxDatabindingViewDataBindingSafeUnboxMIsPortraitMatchParentWrapContent);
        }
        // The buttons depend on no variable, so they are styled and wired only on a full
        // invalidation; setUpDownBg gets 0 for buy and 1 for sell.
        if ((dirtyFlags & 0x80L) != 0) {
            UpDownColorUtilKt.setUpDownBg(this.buyBtn, 0);
            BindingAdapterUtilKt.onSingleClick(this.buyBtn, mCallback27);
            UpDownColorUtilKt.setUpDownBg(this.sellBtn, 1);
            BindingAdapterUtilKt.onSingleClick(this.sellBtn, mCallback28);
        }
        // Mask 0x84 means coinMarket changed or a full invalidation; a null coinMarket is handed
        // to setText as it is.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coinMarket);
        }
        // Runs last, after this layout's views, so the navigation bar rebinds in every pass even
        // when no local bit was set.
        executeBindingsOn(navi);
    }
    // callback impls
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // The handler is read once when a click arrives, so id 1 calls onBuyClick and id 2 calls
        // onSellClick on whichever handler is current. With no handler the result is false; an
        // unknown id yields null.
        com.priretia.main.activity.FuturesKChartActivity handler = mHandler;

        switch (sourceId) {
            case 1: {
                return (handler != null) ? handler.onBuyClick() : false;
            }
            case 2: {
                return (handler != null) ? handler.onSellClick() : false;
            }
        }
        return null;
    }
}

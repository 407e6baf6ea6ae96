/*
 * Implements the binding for the activity_kchart layout. It maps the inflated view tree into typed
 * fields, records which inputs changed in a bit mask, and applies only the matching view updates
 * on the next binding pass. setCoinMarket and setIsPortrait set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask under a lock and pushes visibility,
 * width, text and background values to the views. The two included layouts, a navigation bar and
 * an empty page, are contained bindings, so invalidation, lifecycle owner and execution are
 * forwarded to them.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter;

public class ActivityKchartBindingImpl extends ActivityKchartBinding {

    /**
     * The view in slot 1 hosts two included layouts, whose bindings go into slots 13 and 14; 62 is
     * the total slot count, matching the count the constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar", "layout_empty_page"},
            new int[] {13, 14},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar,
                com.priretia.mvvmhabit.R.layout.layout_empty_page});
        // Maps view ids to slots 15 to 61. Slots 0 to 12 are not listed here, and the constructor
        // clears the tags of the views it takes from that range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k_chart_group, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.top_index_ll, 18);
        sViewsWithIds.put(R.id.left_top_ll, 19);
        sViewsWithIds.put(R.id.coin_price, 20);
        sViewsWithIds.put(R.id.price_2usd, 21);
        sViewsWithIds.put(R.id.range, 22);
        sViewsWithIds.put(R.id.h_high_key, 23);
        sViewsWithIds.put(R.id.high, 24);
        sViewsWithIds.put(R.id.low_key, 25);
        sViewsWithIds.put(R.id.low, 26);
        sViewsWithIds.put(R.id.h24_key, 27);
        sViewsWithIds.put(R.id.h24, 28);
        sViewsWithIds.put(R.id.vol_key, 29);
        sViewsWithIds.put(R.id.vol, 30);
        sViewsWithIds.put(R.id.right_top_ll, 31);
        sViewsWithIds.put(R.id.k_chart_frame, 32);
        sViewsWithIds.put(R.id.countdown, 33);
        sViewsWithIds.put(R.id.tip, 34);
        sViewsWithIds.put(R.id.day_value, 35);
        sViewsWithIds.put(R.id.day_tip, 36);
        sViewsWithIds.put(R.id.semicolon, 37);
        sViewsWithIds.put(R.id.hour_value, 38);
        sViewsWithIds.put(R.id.hour_tip, 39);
        sViewsWithIds.put(R.id.semicolon1, 40);
        sViewsWithIds.put(R.id.min_value, 41);
        sViewsWithIds.put(R.id.min_tip, 42);
        sViewsWithIds.put(R.id.semicolon2, 43);
        sViewsWithIds.put(R.id.second_value, 44);
        sViewsWithIds.put(R.id.second_tip, 45);
        sViewsWithIds.put(R.id.no_day, 46);
        sViewsWithIds.put(R.id.line_view, 47);
        sViewsWithIds.put(R.id.bottom_tab_ll, 48);
        sViewsWithIds.put(R.id.akc_vp1, 49);
        sViewsWithIds.put(R.id.akc_vp1_txt, 50);
        sViewsWithIds.put(R.id.akc_vp1_line, 51);
        sViewsWithIds.put(R.id.akc_vp2, 52);
        sViewsWithIds.put(R.id.akc_vp2_txt, 53);
        sViewsWithIds.put(R.id.akc_vp2_line, 54);
        sViewsWithIds.put(R.id.akc_vp3, 55);
        sViewsWithIds.put(R.id.akc_vp3_txt, 56);
        sViewsWithIds.put(R.id.akc_vp3_line, 57);
        sViewsWithIds.put(R.id.akc_vp4, 58);
        sViewsWithIds.put(R.id.akc_vp4_txt, 59);
        sViewsWithIds.put(R.id.akc_vp4_line, 60);
        sViewsWithIds.put(R.id.viewpager, 61);
    }
    // views
    @Nullable
    private final com.priretia.mvvmhabit.databinding.LayoutEmptyPageBinding mboundView1;
    /**
     * TextView in slot 2 that has no public field. executeBindings sets its text to coinMarket and
     * shows it only when isPortrait is not true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects all 62 slots with mapBindings before the private constructor runs, because the
     * superclass constructor needs the view references as arguments.
     */
    public ActivityKchartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityKchartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is navi, handled as local
        // field 0 in onFieldChange. Each cast takes its slot from the tables above, for example
        // amDrawerLayout from slot 0 and navi from slot 13.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (com.priretia.main.widget.ConflictNestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (com.priretia.main.widget.NoScrollViewPager) bindings[61]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags on the views taken from slots 0 to 12, now that mapping has found them.
        this.aktBottom.setTag(null);
        this.amDrawerLayout.setTag(null);
        this.bottomLl.setTag(null);
        this.buyBtn.setTag(null);
        this.constraint.setTag(null);
        this.constraint1.setTag(null);
        this.crossIv.setTag(null);
        this.highLl.setTag(null);
        this.layoutParent.setTag(null);
        this.lowLl.setTag(null);
        this.mboundView1 = (com.priretia.mvvmhabit.databinding.LayoutEmptyPageBinding) bindings[14];
        // Makes this binding the container of the empty-page binding, which matches invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forwarding to it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navi);
        this.sellBtn.setTag(null);
        this.wholeDayLl.setTag(null);
        // Stores this binding in the root view's tag, where data binding looks up the binding for
        // that view.
        setRootTag(root);
        // Schedules the first pass with every expression dirty; until this call mDirtyFlags is -1,
        // with all bits set.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask that executeBindings tests (0x80, 0x82 and 0x84), so the next
     * pass redoes every view update. Assigning instead of or-ing drops the individual bits, which
     * 0x80 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Both included bindings are invalidated as well, so they also rebind fully in the same
        // pass.
        navi.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or either included binding reports
     * pending work; the own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navi.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id and casts the value; an unknown id returns false and changes
     * nothing. A null value for either int variable throws NullPointerException on unboxing, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coinMarket == variableId) {
            setCoinMarket((String) variable);
        }
        else if (BR.isPortrait == variableId) {
            setIsPortrait((Boolean) variable);
        }
        else if (BR.chartHeightOnPortrait == variableId) {
            setChartHeightOnPortrait((Integer) variable);
        }
        else if (BR.binding == variableId) {
            setBinding((com.priretia.main.activity.KChartActivity) variable);
        }
        else if (BR.charHeightOnLandscape == variableId) {
            setCharHeightOnLandscape((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.KChartVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x2, so the pass that requestRebind schedules reads the
     * new text. notifyPropertyChanged then informs listeners registered on this binding.
     */
    @Override
    public void setCoinMarket(@Nullable String CoinMarket) {
        this.mCoinMarket = CoinMarket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinMarket);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility and width updates in executeBindings; null is accepted and
     * treated as false there.
     */
    @Override
    public void setIsPortrait(@Nullable Boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPortrait);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no property notification and no rebind, and
     * executeBindings does not read it, so no view changes. setBinding, setCharHeightOnLandscape
     * and setViewModel below behave the same way.
     */
    @Override
    public void setChartHeightOnPortrait(int ChartHeightOnPortrait) {
        this.mChartHeightOnPortrait = ChartHeightOnPortrait;
    }
    @Override
    public void setBinding(@Nullable com.priretia.main.activity.KChartActivity Binding) {
        this.mBinding = Binding;
    }
    @Override
    public void setCharHeightOnLandscape(int CharHeightOnLandscape) {
        this.mCharHeightOnLandscape = CharHeightOnLandscape;
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner on to both included bindings, so they run under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navi.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is navi, the single observed field declared by the count of 1 in the
     * constructor; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id sets bit 0x1 and returns true; a change to any single property of
     * the navigation bar returns false here.
     */
    private boolean onChangeNavi(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding Navi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a setter running during this pass sets
     * a bit for the next pass rather than being lost. The variable fields are then read once into
     * locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinMarket = mCoinMarket;
        java.lang.Boolean isPortrait = mIsPortrait;
        // These defaults give the landscape results, and they stay in force when isPortrait is
        // null because safeUnbox is then skipped.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPortrait = false;
        int isPortraitViewVISIBLEViewGONE = 0;
        int isPortraitViewGONEViewVISIBLE = 0;
        int isPortraitMatchParentWrapContent = 0;

        if ((dirtyFlags & 0x84L) != 0) {

                if (isPortrait != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPortrait)
                    androidxDatabindingViewDataBindingSafeUnboxIsPortrait = androidx.databinding.ViewDataBinding.safeUnbox(isPortrait);
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPortrait) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPortrait) ? View.VISIBLE : View.GONE
                isPortraitViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPortrait) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPortrait) ? View.GONE : View.VISIBLE
                isPortraitViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPortrait) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPortrait) ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT
                isPortraitMatchParentWrapContent = ((androidxDatabindingViewDataBindingSafeUnboxIsPortrait) ? (android.view.ViewGroup.LayoutParams.MATCH_PARENT) : (android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Example: isPortrait TRUE makes aktBottom, bottomLl, constraint and constraint1 VISIBLE,
        // sets crossIv and mboundView2 to GONE, and gives highLl, lowLl and wholeDayLl
        // MATCH_PARENT width. FALSE or null gives the opposite visibilities and WRAP_CONTENT.
        if ((dirtyFlags & 0x84L) != 0) {

            this.aktBottom.setVisibility(isPortraitViewVISIBLEViewGONE);
            this.bottomLl.setVisibility(isPortraitViewVISIBLEViewGONE);
            this.constraint.setVisibility(isPortraitViewVISIBLEViewGONE);
            this.constraint1.setVisibility(isPortraitViewVISIBLEViewGONE);
            this.crossIv.setVisibility(isPortraitViewGONEViewVISIBLE);
            // The width passed is a layout-params constant, MATCH_PARENT or WRAP_CONTENT, not a
            // pixel size.
            ViewBindingAdapter.setWidth(this.highLl, isPortraitMatchParentWrapContent);
            ViewBindingAdapter.setWidth(this.lowLl, isPortraitMatchParentWrapContent);
            this.mboundView2.setVisibility(isPortraitViewGONEViewVISIBLE);
            ViewBindingAdapter.setWidth(this.wholeDayLl, isPortraitMatchParentWrapContent);
        }
        // Runs only on full invalidation, so the buy and sell backgrounds are set on the first
        // pass and after invalidateAll, never on a single variable change. The two calls differ
        // only in their second argument: 0 for buyBtn and 1 for sellBtn.
        if ((dirtyFlags & 0x80L) != 0) {

            com.priretia.mvvmhabit.utils.UpDownColorUtilKt.setUpDownBg(this.buyBtn, 0);
            com.priretia.mvvmhabit.utils.UpDownColorUtilKt.setUpDownBg(this.sellBtn, 1);
        }
        // Mask 0x82 matches either a coinMarket change or full invalidation; a null coinMarket is
        // passed straight to the text adapter.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coinMarket);
        }
        // Included bindings execute last, after this binding's own views have been updated.
        executeBindingsOn(navi);
        executeBindingsOn(mboundView1);
    }
}

/*
 * Binds the open-position fragment layout to an OpenPositionFragment handler and a MainVm view
 * model. The constructor maps a 68-slot view array, passes most of the views to the base class,
 * and builds fourteen callback stubs, each carrying a small integer id. executeBindings attaches
 * those stubs to views. On a click, a stub calls back into _internalCallbackInvoke or
 * _internalCallbackOnClick, which switch on that id and call a handler method on whatever mHandler
 * holds at that moment. The only observed value is the view model's bgd1 ObservableInt, which is
 * pushed as the background of five edit fields. Pending work lives in the bit mask mDirtyFlags:
 * setters and the field-change callback set bits under the instance lock, and executeBindings
 * reads and clears them.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentOpenPositionBindingImpl extends FragmentOpenPositionBinding implements com.priretia.main.generated.callback.Function0.Listener, com.priretia.main.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views with no binding expression to their slot in the bindings
        // array, slots 20 to 67. Slots 0 to 19 are filled by mapBindings from the views' binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.user_rights, 22);
        sViewsWithIds.put(R.id.account_equity_value, 23);
        sViewsWithIds.put(R.id.view_flipper, 24);
        sViewsWithIds.put(R.id.usable_security_fund, 25);
        sViewsWithIds.put(R.id.available_deposit_value, 26);
        sViewsWithIds.put(R.id.operator, 27);
        sViewsWithIds.put(R.id.entrust_type_txt, 28);
        sViewsWithIds.put(R.id.limit_img, 29);
        sViewsWithIds.put(R.id.level_status_txt, 30);
        sViewsWithIds.put(R.id.experience_tip, 31);
        sViewsWithIds.put(R.id.market_price, 32);
        sViewsWithIds.put(R.id.about_rmb, 33);
        sViewsWithIds.put(R.id.count, 34);
        sViewsWithIds.put(R.id.usable_page, 35);
        sViewsWithIds.put(R.id.occupy_margin_value, 36);
        sViewsWithIds.put(R.id.layout_seek, 37);
        sViewsWithIds.put(R.id.one, 38);
        sViewsWithIds.put(R.id.two, 39);
        sViewsWithIds.put(R.id.three, 40);
        sViewsWithIds.put(R.id.four, 41);
        sViewsWithIds.put(R.id.five, 42);
        sViewsWithIds.put(R.id.seek, 43);
        sViewsWithIds.put(R.id.stopProfileWithLossLayout, 44);
        sViewsWithIds.put(R.id.stopProfileWithLossTitle, 45);
        sViewsWithIds.put(R.id.stopProfileWithLossHelp, 46);
        sViewsWithIds.put(R.id.open_trad, 47);
        sViewsWithIds.put(R.id.risk_hedging, 48);
        sViewsWithIds.put(R.id.trad_after_open, 49);
        sViewsWithIds.put(R.id.commit_main_tips, 50);
        sViewsWithIds.put(R.id.commit_secondary_tips, 51);
        sViewsWithIds.put(R.id.display_default, 52);
        sViewsWithIds.put(R.id.tips, 53);
        sViewsWithIds.put(R.id.iv, 54);
        sViewsWithIds.put(R.id.trade, 55);
        sViewsWithIds.put(R.id.depth_header, 56);
        sViewsWithIds.put(R.id.dl_depth_price_label, 57);
        sViewsWithIds.put(R.id.dl_depth_num_label, 58);
        sViewsWithIds.put(R.id.rv_up, 59);
        sViewsWithIds.put(R.id.fd_price_cny, 60);
        sViewsWithIds.put(R.id.rv_down, 61);
        sViewsWithIds.put(R.id.limit_entrust_line, 62);
        sViewsWithIds.put(R.id.keep_position_line, 63);
        sViewsWithIds.put(R.id.plan_entrust_line, 64);
        sViewsWithIds.put(R.id.rv_position, 65);
        sViewsWithIds.put(R.id.rv_entrust, 66);
        sViewsWithIds.put(R.id.rv_plan_entrust, 67);
    }
    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback104;
    /**
     * Each callback is created once in the constructor and never replaced. The number in a field's
     * name is not the source id it carries: mCallback100 is built with id 4, so its clicks reach
     * case 4 (onEntrustTypeClick).
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final kotlin.jvm.functions.Function0 mCallback102;
    private final kotlin.jvm.functions.Function0 mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final kotlin.jvm.functions.Function0 mCallback97;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree under root into an array of 68 slots, one per view the layout marks,
     * then hands that array to the private constructor.
     */
    public FragmentOpenPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentOpenPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only bgd1, registered as slot 0, is
        // tracked. The casts hand each slot to the base class's view fields in its parameter
        // order, so if the layout changes a view's type, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (com.noober.background.view.BLConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.priretia.main.widget.StickyScrollView) bindings[20]
            , (android.widget.SeekBar) bindings[43]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.noober.background.view.BLEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.noober.background.view.BLEditText) bindings[11]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ViewFlipper) bindings[24]
            );
        // Clears the binding tags that mapBindings used to place slots 0 to 19, so the views keep
        // no leftover tag.
        this.commit.setTag(null);
        this.dlAllEntrust.setTag(null);
        this.entrustType.setTag(null);
        this.etPage.setTag(null);
        this.etPrice.setTag(null);
        this.etTriggerPrice.setTag(null);
        this.experienceCl.setTag(null);
        this.experienceStatus.setTag(null);
        this.fdPrice.setTag(null);
        this.guidePrice.setTag(null);
        this.keepPosition.setTag(null);
        this.layoutSwipe.setTag(null);
        this.levelStatus.setTag(null);
        this.limitEntrust.setTag(null);
        // mboundView1 has no field in the base class, so this class keeps it itself; it is the
        // view that later gets the transfer callback (id 1).
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.planEntrust.setTag(null);
        this.selectHigh.setTag(null);
        this.selectLow.setTag(null);
        this.stopLoss.setTag(null);
        this.stopProfit.setTag(null);
        // Stores this binding on the root view so that a later lookup of a binding for the same
        // root finds this instance.
        setRootTag(root);
        // listeners
        mCallback104 = new com.priretia.main.generated.callback.Function0(this, 8);
        // Each stub gets this binding as its listener. Function0 stubs (ids 1, 6, 8 and 14) end in
        // _internalCallbackInvoke; OnClickListener stubs (ids 2 to 5, 7 and 9 to 13) end in
        // _internalCallbackOnClick.
        mCallback100 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.priretia.main.generated.callback.OnClickListener(this, 12);
        mCallback105 = new com.priretia.main.generated.callback.OnClickListener(this, 9);
        mCallback101 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.priretia.main.generated.callback.OnClickListener(this, 13);
        mCallback106 = new com.priretia.main.generated.callback.OnClickListener(this, 10);
        mCallback102 = new com.priretia.main.generated.callback.Function0(this, 6);
        mCallback110 = new com.priretia.main.generated.callback.Function0(this, 14);
        mCallback107 = new com.priretia.main.generated.callback.OnClickListener(this, 11);
        mCallback103 = new com.priretia.main.generated.callback.OnClickListener(this, 7);
        mCallback98 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.priretia.main.generated.callback.Function0(this, 1);
        // Schedules the first full pass; until it runs, no click listener is attached and no edit
        // background is set.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 bgd1 changed, 0x2 handler set, 0x4 view model set, 0x8 full rebind.
     * Overwriting the mask with 0x8, rather than OR-ing it in, is enough because executeBindings
     * tests 0x8 in both of its masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 from setHandler, even though executeBindings does
        // nothing for that bit alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than handler and viewModel, so the caller learns
     * this layout does not declare it. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.OpenPositionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, for which executeBindings applies nothing. Every callback reads mHandler when
     * it fires, so a new handler, or null, takes effect on the next click without reattaching
     * listeners.
     */
    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.OpenPositionFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which lies inside the 0xd mask. The next pass therefore reads the new model's
     * bgd1, moves the observer registration to it and reapplies the five backgrounds.
     */
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot that bgd1 was registered under by updateRegistration(0, ...); any
     * other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundDrawableOne((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and returns true, which asks the
     * base class for a rebind. Any specific field id is ignored and returns false.
     */
    private boolean onChangeViewModelBackgroundDrawableOne(androidx.databinding.ObservableInt ViewModelBackgroundDrawableOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundDrawableOneGet = 0;
        com.priretia.main.fragment.OpenPositionFragment handler = mHandler;
        com.priretia.main.viewmodel.MainVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackgroundDrawableOne = null;

        // 0xd is 0x1 | 0x4 | 0x8: bgd1 changed, view model replaced, or full rebind. After
        // setViewModel alone, dirtyFlags is 0x4 and 0x4 & 0xd = 0x4, so this block runs. After
        // setHandler alone, 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bgd1
                    viewModelBackgroundDrawableOne = viewModel.bgd1;
                }
                // Runs even when viewModel or bgd1 is null. Passing null drops the registration on
                // the previously observed bgd1, so its later changes no longer reach
                // onFieldChange.
                updateRegistration(0, viewModelBackgroundDrawableOne);


                // With no view model or no bgd1, the value stays 0, and 0 is what
                // setEditBackground receives below.
                if (viewModelBackgroundDrawableOne != null) {
                    // read viewModel.bgd1.get()
                    viewModelBackgroundDrawableOneGet = viewModelBackgroundDrawableOne.get();
                }
        }
        // Listeners are attached only on a full rebind (0x8). The callback objects never change
        // and look up mHandler themselves, so later handler or view model changes need no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // commit, dlAllEntrust, experienceCl and mboundView1 go through the onSingleClick
            // adapter with Function0 stubs, whose Boolean result comes from the handler; the other
            // views use plain setOnClickListener.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.commit, mCallback104);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.dlAllEntrust, mCallback110);
            this.entrustType.setOnClickListener(mCallback100);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.experienceCl, mCallback102);
            this.experienceStatus.setOnClickListener(mCallback103);
            this.fdPrice.setOnClickListener(mCallback105);
            this.guidePrice.setOnClickListener(mCallback106);
            this.keepPosition.setOnClickListener(mCallback107);
            this.levelStatus.setOnClickListener(mCallback101);
            this.limitEntrust.setOnClickListener(mCallback108);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView1, mCallback97);
            this.planEntrust.setOnClickListener(mCallback109);
            this.selectHigh.setOnClickListener(mCallback98);
            // Both direction buttons get a click effect with the same fixed color string.
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setClickEffect(this.selectHigh, "#000000");
            this.selectLow.setOnClickListener(mCallback99);
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setClickEffect(this.selectLow, "#000000");
        }
        // Uses the same 0xd mask as the read above, so the five edit fields always receive the
        // value just read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setEditBackground(this.etPage, viewModelBackgroundDrawableOneGet);
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setEditBackground(this.etPrice, viewModelBackgroundDrawableOneGet);
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setEditBackground(this.etTriggerPrice, viewModelBackgroundDrawableOneGet);
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setEditBackground(this.stopLoss, viewModelBackgroundDrawableOneGet);
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setEditBackground(this.stopProfit, viewModelBackgroundDrawableOneGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.priretia.main.fragment.OpenPositionFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;



        // Function0 ids map as follows: 8 is commit (onCommitClick), 6 is experienceCl
        // (onExperienceClick), 14 is dlAllEntrust (onAllEntrustClick), 1 is mboundView1
        // (onTransferClick). The handler's Boolean is returned unchanged, a null handler gives
        // false, and an unlisted id gives null.
        switch(sourceId) {
            case 8: {
                // handler.onCommitClick()
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    return handler.onCommitClick();
                }
                return false;
            }
            case 6: {
                // handler.onExperienceClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    return handler.onExperienceClick();
                }
                return false;
            }
            case 14: {
                // handler.onAllEntrustClick()
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    return handler.onAllEntrustClick();
                }
                return false;
            }
            case 1: {
                // handler.onTransferClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    return handler.onTransferClick();
                }
                return false;
            }
            // Reached only for an id that no Function0 stub in this class was built with.
            default: {
                return null;
            }
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mHandler once and calls one no-argument handler method. The clicked
        // view argument is unused, and with a null handler the click does nothing. An unlisted id
        // falls out of the switch silently.
        switch(sourceId) {
            case 12: {
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull4 = (handler) != (null);
                if (handlerJavaLangObjectNull4) {
                    handler.onLimitEntrustClick();
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    // fdPrice clicks arrive as id 9 and call onLastPriceClick; guidePrice clicks
                    // (id 10) call onGuidePriceClick.
                    handler.onLastPriceClick();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler.onLevelClick();
                }
                break;
            }
            case 13: {
                // handler != null
                boolean handlerJavaLangObjectNull4 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull4 = (handler) != (null);
                if (handlerJavaLangObjectNull4) {
                    handler.onPlanEntrustClick();
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onGuidePriceClick();
                }
                break;
            }
            case 4: {
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;

                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onEntrustTypeClick();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    // experienceStatus clicks arrive as id 7 and call onTicketCancelClick.
                    handler.onTicketCancelClick();
                }
                break;
            }
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onKeepPositionClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {
                    // selectHigh clicks arrive as id 2 and call onOpenHighClick; selectLow (id 3)
                    // calls onOpenLowClick.
                    handler.onOpenHighClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.priretia.main.fragment.OpenPositionFragment handler = mHandler;

                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler.onOpenLowClick();
                }
                break;
            }
        }
    }
}

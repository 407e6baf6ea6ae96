/*
 * Finds the home screen views, assigns them to the base fields, and wires two click listeners that
 * route back to a HomeOneFragment handler. Each listener carries a source id, 1 or 2, and a click
 * calls _internalCallbackOnClick with that id. That method reads mHandler at click time and calls
 * the matching method only when the handler is non-null. Because the handler is read when the
 * click happens, the listeners and a touch-area expansion are installed only on the full
 * invalidation pass marked by bit 0x2. setHandler sets bit 0x1, which changes no view.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class MainFragmentHomeOneBindingImpl extends MainFragmentHomeOneBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table holds 28 ids for slots 4 to 31; slots 0 to 3 (layoutParent, notice,
        // coinsExponent and contractExponent) are found by tag instead.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.fh_left_layout, 5);
        sViewsWithIds.put(R.id.message_count, 6);
        sViewsWithIds.put(R.id.layout_swipe, 7);
        sViewsWithIds.put(R.id.xbanner1, 8);
        sViewsWithIds.put(R.id.xbanner, 9);
        sViewsWithIds.put(R.id.announcement_iv, 10);
        sViewsWithIds.put(R.id.marqueeTextView, 11);
        sViewsWithIds.put(R.id.menu_iv, 12);
        sViewsWithIds.put(R.id.menu, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.ad_rv, 15);
        sViewsWithIds.put(R.id.view_group, 16);
        sViewsWithIds.put(R.id.coinViewPager, 17);
        sViewsWithIds.put(R.id.view_groups, 18);
        sViewsWithIds.put(R.id.top_menu, 19);
        sViewsWithIds.put(R.id.fast_buy, 20);
        sViewsWithIds.put(R.id.main_header_icon, 21);
        sViewsWithIds.put(R.id.fast_buy_coin, 22);
        sViewsWithIds.put(R.id.fast_buy_coin_tip, 23);
        sViewsWithIds.put(R.id.coin_interest, 24);
        sViewsWithIds.put(R.id.coin_interest_icon, 25);
        sViewsWithIds.put(R.id.coin_interest_txt, 26);
        sViewsWithIds.put(R.id.coin_interest_txt_tip, 27);
        sViewsWithIds.put(R.id.coinLine, 28);
        sViewsWithIds.put(R.id.contractLine, 29);
        sViewsWithIds.put(R.id.line_exponent, 30);
        sViewsWithIds.put(R.id.frame, 31);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback42 reports source id 1 for coinsExponent, and mCallback43 reports source id 2 for
     * contractExponent.
     */
    private final android.view.View.OnClickListener mCallback42;

    public MainFragmentHomeOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the 28 table entries plus the four views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.noober.background.view.BLImageView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (com.priretia.main.widget.WindowInsetsFrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[30]
            , (com.noober.background.view.BLImageView) bindings[21]
            , (com.priretia.main.widget.marqueetextview.MarqueeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[19]
            , (com.noober.background.view.BLLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.stx.xhb.xbanner.XBanner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // These four are the tag-located views, and their tags are cleared once they are mapped.
        this.coinsExponent.setTag(null);
        this.contractExponent.setTag(null);
        this.layoutParent.setTag(null);
        this.notice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 must match the case labels in _internalCallbackOnClick. Both listeners
        // are created before invalidateAll, so the first executeBindings never installs a null
        // listener.
        mCallback42 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which discards a pending 0x1; that loses nothing, because the
                // 0x2 pass does all the work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidation or setHandler until executeBindings clears the flags.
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
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.HomeOneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.HomeOneFragment Handler) {
        // Only records the handler and sets bit 0x1, since the listeners read mHandler live on
        // each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's handler property react before the rebind runs.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.HomeOneFragment handler = mHandler;
        // Example: after the constructor, dirtyFlags is 0x2 (or 0x3 if setHandler ran before the
        // first pass) and this block runs; after a later setHandler alone, it is 0x1, and 0x1 &
        // 0x2 is 0, so nothing is reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
                this.coinsExponent.setOnClickListener(mCallback42);
                this.contractExponent.setOnClickListener(mCallback43);
                    // Passes 80 as the expansion amount here, compared with 20 in the asset
                    // binding.
                    com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.notice, 80);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 2 for contractExponent, 1
        // for coinsExponent.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean handlerJavaLangObjectNull = false;
                // Reading mHandler once into a local means a concurrent setHandler(null) between
                // the check and the call cannot cause a NullPointerException.
                com.priretia.main.fragment.HomeOneFragment handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onContractExponentClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean handlerJavaLangObjectNull = false;
                // The same single read and null check applies here; with no handler set, the click
                // does nothing.
                com.priretia.main.fragment.HomeOneFragment handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCoinsExponentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

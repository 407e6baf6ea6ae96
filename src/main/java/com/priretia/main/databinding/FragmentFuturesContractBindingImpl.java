/*
 * Binds the futures contract screen's views to a FuturesContractFragment handler: the constructor
 * locates nine views, then a rebind sets the market title text and attaches three click callbacks.
 * The callbacks carry the ids 1, 2 and 3, and _internalCallbackInvoke uses those ids to route to
 * the handler's K-chart, contract menu or security fund method. Pending work is tracked in
 * mDirtyFlags, with bit 0x1 for the handler and 0x2 for a full refresh. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings reads and clears the bits under the object's
 * lock. Only bit 0x2 changes views, so the title and listeners are applied only when the whole
 * binding is invalidated.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentFuturesContractBindingImpl extends FragmentFuturesContractBinding implements com.priretia.main.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 5 to 8 of the bindings array. Slot 0 (the root) and slots 1 to
     * 4 are the views whose tags the constructor clears, found by mapBindings without an id entry
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contract_menu, 5);
        sViewsWithIds.put(R.id.rate, 6);
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.frame, 8);
    }

    // listeners
    private final kotlin.jvm.functions.Function0 mCallback96;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback94;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback95;

    public FragmentFuturesContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, slots 0 to 8, one per view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFuturesContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slots are cast in the base constructor's parameter order,
        // not slot order, so the slot numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these five views.
        this.contractMarket.setTag(null);
        this.layoutParent.setTag(null);
        this.menuIv.setTag(null);
        this.securityFundModel.setTag(null);
        this.toKlineIv.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback96 = new com.priretia.main.generated.callback.Function0(this, 3);
        mCallback94 = new com.priretia.main.generated.callback.Function0(this, 1);
        mCallback95 = new com.priretia.main.generated.callback.Function0(this, 2);
        // Marks the binding for a full refresh so the first pass sets the title and all three
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only bit
                // 0x2, the bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setHandler, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted. Any other id returns false and nothing is stored.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.FuturesContractFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.FuturesContractFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. The callbacks read mHandler at click time, so
            // a new handler is used without re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules executeBindings to run later rather than binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by a setter during this
            // pass are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerContractMarketFuturesName = null;
        com.priretia.main.fragment.FuturesContractFragment handler = mHandler;

        // On a full refresh the title is the fixed pair name followed directly by the sustainable
        // string resource, with no separator between them.
        if ((dirtyFlags & 0x2L) != 0) {
            java.lang.String futuresName = "BTC/USDT";
            // "BTC/USDT" followed by the localized "sustainable" label
            handlerContractMarketFuturesName = futuresName
                + (contractMarket.getResources().getString(R.string.sustainable));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.contractMarket, handlerContractMarketFuturesName);
            // Each view gets its callback through onSingleClick: the menu icon uses id 2, the
            // security fund view id 3 and the K-line icon id 1.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.menuIv, this.mCallback95);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.securityFundModel, this.mCallback96);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.toKlineIv, this.mCallback94);
        }
    }
    @Nullable
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        boolean result = false;
        // sourceId is the id given to the Function0 when it was built in the constructor.
        switch(sourceId) {
            case 3: {
                // handler.onSecurityFundClick()
                com.priretia.main.fragment.FuturesContractFragment handler = mHandler;
                // The && short-circuits, so with no handler the handler method is not called and
                // false is returned. Otherwise the handler's own boolean result is returned.
                result = (handler!= null) && (handler.onSecurityFundClick());
                return result;
            }
            case 1: {
                // handler.onKChartClick()
                com.priretia.main.fragment.FuturesContractFragment handler = mHandler;
                result = (handler!= null) && (handler.onKChartClick());
                return result;
            }
            case 2: {
                // handler.onContractMenuClick()
                com.priretia.main.fragment.FuturesContractFragment handler = mHandler;
                result = (handler!= null) && (handler.onContractMenuClick());
                return result;
            }
        }
        // An id other than 1, 2 or 3 returns null instead of a Boolean.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

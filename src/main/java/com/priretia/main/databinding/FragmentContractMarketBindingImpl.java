/*
 * Holds the contract market layout's views and sends clicks on four text views to sort methods on
 * a ContractMarketFragment handler. The constructor collects eight views into one array, builds
 * four click listeners with source ids 1 to 4, and schedules a first binding pass. That pass
 * attaches the listeners only on a full invalidate. Each click comes back through
 * _internalCallbackOnClick, which reads the handler at click time, so setHandler can swap or clear
 * it without reattaching anything. mDirtyFlags is shared by the setters and the binding pass and
 * is read or written only under the object's lock.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * Implements the listener interface so one method can serve all four click listeners by switching
 * on their source id.
 */
public class FragmentContractMarketBindingImpl extends FragmentContractMarketBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and stored at these fixed
        // slots, after the tagged views at slots 0 to 4. The constructor casts slot 5 to the
        // SmartRefreshLayout, slot 6 to the RefreshHeaderView and slot 7 to the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rv_market, 7);
    }
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidate. It starts with every bit set, and
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;

    public FragmentContractMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContractMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Arguments follow the
        // superclass parameter order, not slot order: slot 2 comes first as amount24hTv and slot 1
        // second as contractMarketTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.priretia.mvvmhabit.view.RefreshHeaderView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags are cleared only on slots 0 to 4, the views found by tag. The root's tag is then
        // set to this binding by setRootTag.
        this.amount24hTv.setTag(null);
        this.contractMarketTv.setTag(null);
        this.lastPriceTv.setTag(null);
        this.layoutParent.setTag(null);
        this.rateLimitTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // These source ids fix the dispatch: 1 for contractMarketTv, 2 for amount24hTv, 3 for
        // lastPriceTv and 4 for rateLimitTv.
        mCallback39 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, so the listeners get attached even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings acts only on 0x2.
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
        // Only the handler variable is known here; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ContractMarketFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.fragment.ContractMarketFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A new handler never needs rebinding views, since each click reads mHandler at click
        // time.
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
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ContractMarketFragment handler = mHandler;
        // For example, setHandler alone leaves the flags at 0x1, so this block is skipped and the
        // attached listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.amount24hTv.setOnClickListener(mCallback39);
            this.contractMarketTv.setOnClickListener(mCallback38);
            this.lastPriceTv.setOnClickListener(mCallback40);
            this.rateLimitTv.setOnClickListener(mCallback41);
        }
    }

    /**
     * A click while the handler is null is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            com.priretia.main.fragment.ContractMarketFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            // mHandler is read once into a local, so a concurrent setHandler(null) between this
            // check and the call cannot cause a null dereference.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onAmount24hSortClick();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            com.priretia.main.fragment.ContractMarketFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onContractMarketSortClick();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.priretia.main.fragment.ContractMarketFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onRateSortClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.priretia.main.fragment.ContractMarketFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onLastPriceSortClick();
            }
            break;
        }
        }
    }
}

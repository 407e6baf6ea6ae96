/*
 * Wires the market search layout to its handler activity. The constructor maps the inflated views
 * into an array and hands them to the parent. It also creates two click listeners, which report
 * back through _internalCallbackOnClick with source ids 1 and 2. The long mask mDirtyFlags records
 * what changed: invalidateAll and setHandler set bits and request a rebind, and executeBindings
 * later clears the mask and attaches the listeners only when the full-rebind bit 0x2 is set. The
 * handler is read when a click happens, so replacing it needs no new listeners. All access to the
 * mask is synchronized on the binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityMarketSearchBindingImpl extends ActivityMarketSearchBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are found through this map, which sends each id to an array
        // slot from 3 to 12. Slots 0, 1 and 2 (the root, clean and clear) are absent because they
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.hot_search_tip, 6);
        sViewsWithIds.put(R.id.rv_hot, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.recently_search_tip, 9);
        sViewsWithIds.put(R.id.rv_recent, 10);
        sViewsWithIds.put(R.id.search_group, 11);
        sViewsWithIds.put(R.id.rv_search, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityMarketSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per mapped view, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMarketSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.priretia.mvvmhabit.view.TextViewInLinearLayout) bindings[7]
            , (com.priretia.mvvmhabit.view.TextViewInLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            );
        // The tags on clean, clear and the root only served to locate them during mapping, so they
        // are reset to null. setRootTag then records this binding on the root view.
        this.clean.setTag(null);
        this.clear.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just 0x2.
                // That is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted, and any other id returns false. The cast throws
        // ClassCastException if the object is not a MarketSearchActivity.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.MarketSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.MarketSearchActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores. A handler swap after the first
            // bind therefore leaves the listeners in place, and the next click finds the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setHandler that arrives during
            // the bind marks the mask again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.MarketSearchActivity handler = mHandler;
        // Example: right after construction the mask is 0x2, so both listeners are set. After a
        // later setHandler alone it is 0x1, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clean.setOnClickListener(mCallback19);
            this.clear.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mHandler is read at click time. A handler set after binding still receives the
            // click, and a null handler turns the click into a no-op.
            case 1: {
                // localize variables for thread safety
                com.priretia.main.activity.MarketSearchActivity handler = mHandler;

                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.priretia.main.activity.MarketSearchActivity handler = mHandler;

                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClearClick();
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

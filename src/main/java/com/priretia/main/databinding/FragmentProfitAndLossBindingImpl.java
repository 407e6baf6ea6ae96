/*
 * Connects the profit-and-loss layout to a ProfitAndLossFragment handler. Construction maps the
 * layout's views into a 20-slot array, hands them to the parent class, and wraps four clickable
 * views in callbacks numbered 1 to 4. A full invalidation sets dirty bit 0x2, and the next
 * executeBindings attaches those callbacks; setHandler only stores the handler and sets bit 0x1.
 * Each click reaches _internalCallbackOnClick with its number, reads whatever handler is current
 * at that moment and calls the matching fragment method, so replacing the handler needs no
 * re-attachment. mDirtyFlags is shared state, read and written only while synchronized on the
 * binding.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentProfitAndLossBindingImpl extends FragmentProfitAndLossBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes 5 to 19 of the bindings array; slots 0 to 4 are not
     * listed here and hold the root plus the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stop_loss, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.open_price, 8);
        sViewsWithIds.put(R.id.newest_price, 9);
        sViewsWithIds.put(R.id.yield, 10);
        sViewsWithIds.put(R.id.open_price_value, 11);
        sViewsWithIds.put(R.id.newest_price_value, 12);
        sViewsWithIds.put(R.id.yield_value, 13);
        sViewsWithIds.put(R.id.profit_price, 14);
        sViewsWithIds.put(R.id.price_line, 15);
        sViewsWithIds.put(R.id.loss_price, 16);
        sViewsWithIds.put(R.id.loss_line, 17);
        sViewsWithIds.put(R.id.tips, 18);
        sViewsWithIds.put(R.id.profit_loss_confirm, 19);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, indexes 0 to 19, which
     * the private constructor then unpacks by index.
     */
    public FragmentProfitAndLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfitAndLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, consistent with onFieldChange always
        // returning false; each later argument is cast from a fixed slot, so the slot order must
        // match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLView) bindings[7]
            , (com.noober.background.view.BLView) bindings[17]
            , (com.noober.background.view.BLEditText) bindings[16]
            , (com.noober.background.view.BLImageView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLEditText) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[13]
            );
        // Tags are reset only on the root and the views that later receive click listeners, once
        // they have been mapped into their slots.
        this.lossPricePlus.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.noober.background.view.BLImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.triggerPrice.setTag(null);
        this.triggerPricePlus.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback47 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Runs last so the rebind it requests finds all four callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the full-rebind marker and is the only bit
                // that makes executeBindings attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; bits are cleared only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted, and a value of another type fails the cast; any other id
        // returns false so the caller knows it was not applied.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ProfitAndLossFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.ProfitAndLossFragment Handler) {
        // Stored before dirtying and requesting a rebind; bit 0x1 triggers no work in
        // executeBindings, but clicks read mHandler live, so the new handler takes effect
        // immediately.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // runs marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ProfitAndLossFragment handler = mHandler;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairing is lossPricePlus→3, mboundView4→4, triggerPrice→2 and triggerPricePlus→1.
            this.lossPricePlus.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.triggerPrice.setOnClickListener(mCallback45);
            this.triggerPricePlus.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases run 1 to onProfitPricePlusClick (triggerPricePlus), 2 to onProfitPriceLessClick
        // (triggerPrice), 3 to onLossPricePlusClick (lossPricePlus) and 4 to onLossPriceLessClick
        // (mboundView4). An unknown id or a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.priretia.main.fragment.ProfitAndLossFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onProfitPricePlusClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.priretia.main.fragment.ProfitAndLossFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onProfitPriceLessClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.priretia.main.fragment.ProfitAndLossFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLossPricePlusClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.priretia.main.fragment.ProfitAndLossFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLossPriceLessClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

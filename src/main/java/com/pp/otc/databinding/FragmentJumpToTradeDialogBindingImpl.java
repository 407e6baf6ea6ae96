/*
 * Fills the dialog's price, pay and buy texts from the data model and the two coin strings, and
 * sends taps on the checked image to the handler. Each setter stores its value, sets its own dirty
 * bit, notifies property observers and requests a rebind. executeBindings then takes a snapshot of
 * the bits, clears them and recomputes only the texts whose inputs changed, using the masks in the
 * flag mapping. The click listener is installed only on the pass that follows invalidateAll. It
 * reads mHandler when tapped, so a handler set later still receives the click.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentJumpToTradeDialogBindingImpl extends FragmentJumpToTradeDialogBinding implements com.pp.otc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 14 are found by view id; 0 to 4 (root, pay, buy and price values, checked
        // image) are the views that carry bindings and are found by tag instead, hence the tag
        // clearing below.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.pay_hint, 8);
        sViewsWithIds.put(R.id.buy_hint, 9);
        sViewsWithIds.put(R.id.price_hint, 10);
        sViewsWithIds.put(R.id.hint, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.argument, 13);
        sViewsWithIds.put(R.id.jump, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public FragmentJumpToTradeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, covering indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJumpToTradeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.noober.background.view.BLView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.buyValue.setTag(null);
        this.checked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payValue.setTag(null);
        this.priceValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.pp.otc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidation bit, and every mask in executeBindings includes it, so
                // this refreshes all four bound views.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id; an id that is not one of the four returns false, and a value of
        // the wrong type fails at the cast with ClassCastException.
        if (BR.payCoin == variableId) {
            setPayCoin((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.JumpToTradeDialogFragment) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.FastpayBookingEntity) variable);
        }
        else if (BR.coinName == variableId) {
            setCoinName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayCoin(@Nullable java.lang.String PayCoin) {
        this.mPayCoin = PayCoin;
        synchronized(this) {
            // Bit 0x1 (payCoin) is in masks 0x1d and 0x15, so the price and pay texts are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payCoin);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.pp.otc.fragment.JumpToTradeDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so this rebind changes no view;
            // clicks pick up the new handler directly from mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.FastpayBookingEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x4 is in all three text masks, so a new model rebuilds the price, buy and pay
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    public void setCoinName(@Nullable java.lang.String CoinName) {
        this.mCoinName = CoinName;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1d and 0x1c, so the price and buy texts are rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coinName);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps one pass working from a single set of values
        // even if a setter runs meanwhile.
        java.lang.String payCoin = mPayCoin;
        com.pp.otc.fragment.JumpToTradeDialogFragment handler = mHandler;
        com.priretia.mvvmhabit.entity.FastpayBookingEntity dataModel = mDataModel;
        java.lang.String coinName = mCoinName;

        java.lang.CharSequence buyValueDataModelGetEncryptionCoinQuantityCoinName = null;
        java.lang.CharSequence dataModelPricePayCoinCoinName = null;
        java.lang.CharSequence payValueDataModelGetConversionQuantityPayCoin = null;
        java.lang.CharSequence dataModelPricePayCoin = null;

        // 0x1d covers invalidation, coinName, dataModel and payCoin, the inputs of the price text;
        // for example price "7.2", payCoin "CNY" and coinName "USDT" give "7.2CNY/USDT".
        if ((dirtyFlags & 0x1dL) != 0) {



                // With a null model the price stays null, and string concatenation then writes it
                // as "null", giving "nullCNY/USDT" for the example values; a null coin string
                // shows up the same way.
                if (dataModel != null) {
                    // read dataModel.price
                    dataModelPricePayCoin = dataModel.getPrice();
                }
                // read dataModel.price + payCoin
                dataModelPricePayCoin = dataModelPricePayCoin + payCoin;
                // read dataModel.price + payCoin + "/"
                dataModelPricePayCoinCoinName = dataModelPricePayCoin + "/";
                // read dataModel.price + payCoin + "/" + coinName
                dataModelPricePayCoinCoinName = dataModelPricePayCoinCoinName + coinName;
        }
        // 0x1c covers invalidation, coinName and dataModel; payCoin is not an input to the buy
        // text, so changing it skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (dataModel != null) {
                    // read dataModel.getEncryptionCoinQuantity()
                    buyValueDataModelGetEncryptionCoinQuantityCoinName = dataModel.getEncryptionCoinQuantity();
                }
                // read dataModel.getEncryptionCoinQuantity() + coinName
                buyValueDataModelGetEncryptionCoinQuantityCoinName = buyValueDataModelGetEncryptionCoinQuantityCoinName + coinName;
        }
        // 0x15 covers invalidation, payCoin and dataModel, the inputs of the pay text; coinName
        // changes skip it.
        if ((dirtyFlags & 0x15L) != 0) {



                if (dataModel != null) {
                    // read dataModel.getConversionQuantity()
                    payValueDataModelGetConversionQuantityPayCoin = dataModel.getConversionQuantity();
                }
                // read dataModel.getConversionQuantity() + payCoin
                payValueDataModelGetConversionQuantityPayCoin = payValueDataModelGetConversionQuantityPayCoin + payCoin;
        }
        // The same masks gate the setText calls, so only views whose inputs changed are touched
        // and each text is set only after it has been computed above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyValue, buyValueDataModelGetEncryptionCoinQuantityCoinName);
        }
        // The listener is set only on the invalidation pass, because it does not depend on any
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checked.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payValue, payValueDataModelGetConversionQuantityPayCoin);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, dataModelPricePayCoinCoinName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.pp.otc.fragment.JumpToTradeDialogFragment handler = mHandler;
        // When no handler has been set, the tap is ignored.
        if ((handler) != (null)) {
            // handler.onCheckedClick()
            handler.onCheckedClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payCoin
        flag 1 (0x2L): handler
        flag 2 (0x4L): dataModel
        flag 3 (0x8L): coinName
        flag 4 (0x10L): null
    flag mapping end*/
}

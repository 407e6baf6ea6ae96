/*
 * Shows a CoinPairItem's coinMarket text and select state on the item_coin_pair views. A new model
 * sets bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings swaps the
 * flags out under the lock, then, if either bit is set, reads the model and applies the text, the
 * text colour and the root's selected look.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;

public class ItemCoinPairBindingImpl extends ItemCoinPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoinPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 the coinPair
        // text. No include or id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCoinPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.coinPair.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting, rather than ORing, 0x2 replaces any pending bits. Since 0x2 already
                // forces every update under the 0x3 mask, nothing is skipped.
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
        // Returns false for any id but dataModel, which is how callers learn the variable is not
        // part of this layout. Passing a value of the wrong type throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.main.view.CoinPairItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.priretia.main.view.CoinPairItem DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // The OR is done inside the lock because executeBindings reads and zeroes the same
            // field there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a model set while views are
        // updating is caught by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataModelSelect = null;
        java.lang.String dataModelCoinMarket = null;
        com.priretia.main.view.CoinPairItem dataModel = mDataModel;
        boolean dataModelSelectBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A missing model leaves both values null, and safeUnbox maps the null select to
                // false. For example, a null model gives null text and the unselected style.
                if (dataModel != null) {
                    // read dataModel.coinMarket
                    dataModelCoinMarket = dataModel.getCoinMarket();
                    // read dataModel.select
                    dataModelSelect = dataModel.getSelect();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.select)
                dataModelSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataModelSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModelSelectBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinPair, dataModelCoinMarket);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.selectTextColor(this.coinPair, dataModelSelectBoolean);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.isSelectItem(this.mboundView0, dataModelSelectBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

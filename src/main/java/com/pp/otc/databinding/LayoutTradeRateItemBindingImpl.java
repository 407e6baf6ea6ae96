/*
 * Concrete binding for the coin rate row. setDataModel stores the entity, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the entity's coin name and fee into the two
 * TextViews. Bit 0x2 marks a full invalidation, which the constructor triggers so that the first
 * pass runs even before any entity is set. executeBindings takes and clears the flags in one
 * locked step, then works from that snapshot.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.priretia.mvvmhabit.entity.CoinSetInfoEntity;

public class LayoutTradeRateItemBindingImpl extends LayoutTradeRateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.coin_name, 1);
        sViewsWithIds.put(R.id.fee, 2);
    }

    public LayoutTradeRateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTradeRateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For a matching id the value is cast, so an object that is not an entity throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.dataModel == variableId) {
            setDataModel((CoinSetInfoEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable CoinSetInfoEntity dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the dataModel property changed.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinSetInfoEntity dataModel = mDataModel;
        // The mask 0x3 covers both bits. After setDataModel the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case rewrites both texts,
        // and a null entity passes null to setText, which leaves both views empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // The coin and its fee rate, as the server gives them.
            coinName.setText(dataModel == null ? null : dataModel.getCoinName());
            fee.setText(dataModel == null ? null : dataModel.getFee());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

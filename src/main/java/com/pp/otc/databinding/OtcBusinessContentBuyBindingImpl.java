/*
 * Binds an AdvertItemEntity to a buy-side advert item view. It locates the layout's views and, on
 * each rebind, copies four strings from the entity (amount, maximum trade amount, coin name and
 * price) into four TextViews. setDataModel and invalidateAll set bits in one long under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, then writes the texts. A null entity is accepted and clears all four texts.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

@SuppressWarnings("unchecked")
public class OtcBusinessContentBuyBindingImpl extends OtcBusinessContentBuyBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 18 are found by view ID. Slots 0 to 4 hold the root and the four
        // data-receiving TextViews, which mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_title, 5);
        sViewsWithIds.put(R.id.text_name, 6);
        sViewsWithIds.put(R.id.line_buy, 7);
        sViewsWithIds.put(R.id.buy_content, 8);
        sViewsWithIds.put(R.id.ad_type, 9);
        sViewsWithIds.put(R.id.count_tips, 10);
        sViewsWithIds.put(R.id.unit, 11);
        sViewsWithIds.put(R.id.limit_tips, 12);
        sViewsWithIds.put(R.id.otc_pay_type_linear, 13);
        sViewsWithIds.put(R.id.otc_back, 14);
        sViewsWithIds.put(R.id.otc_pay_treasure, 15);
        sViewsWithIds.put(R.id.otc_we_chat, 16);
        sViewsWithIds.put(R.id.otc_pay_type, 17);
        sViewsWithIds.put(R.id.text_name_line, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array, one slot per tagged or
     * ID-listed view, before the private constructor casts each slot.
     */
    public OtcBusinessContentBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must match the type and position the base constructor expects, or a
     * ClassCastException follows. The 0 passed to super means no observable fields are watched.
     */
    private OtcBusinessContentBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings matched on the four bound TextViews and the root container
        // shopItem.
        this.countValue.setTag(null);
        this.limitAmountValue.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopItem.setTag(null);
        this.unitValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass, so the views show the current entity, or empty text if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x2 alone already passes
                // the 0x3 mask in executeBindings.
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
        // Only BR.dataModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.AdvertItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.AdvertItemEntity DataModel) {
        // The field is written before the dirty bit, so the rebind that bit triggers reads the new
        // entity.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing in one locked step means a setter that runs mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataModel
        com.priretia.mvvmhabit.entity.AdvertItemEntity dataModel = mDataModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // dataModel.getPrice()
        java.lang.String dataModelGetPrice = null;
        // dataModel.getMaxTradeAmount()
        java.lang.String dataModelGetMaxTradeAmount = null;
        // dataModel.getAmount()
        java.lang.String dataModelGetAmount = null;
        // dataModel.getCoinName()
        java.lang.String dataModelGetCoinName = null;



        dataModelJavaLangObjectNull = (dataModel) != (null);
        // Mask 0x3 covers the dataModel bit and the invalidation bit. Example: after only
        // setDataModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the four getters run if the
        // entity is non-null.
        if ((dirtyFlags & 0x3L) != 0 && dataModelJavaLangObjectNull) {


            dataModelGetPrice = dataModel.getPrice();
            dataModelGetMaxTradeAmount = dataModel.getMaxTradeAmount();
            dataModelGetAmount = dataModel.getAmount();
            dataModelGetCoinName = dataModel.getCoinName();
        }

        // Runs even when the entity is null; the locals then stay null and all four TextViews are
        // cleared. The pairing is countValue to getAmount, limitAmountValue to getMaxTradeAmount,
        // mboundView1 to getCoinName, and unitValue to getPrice.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, dataModelGetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitAmountValue, dataModelGetMaxTradeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelGetCoinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitValue, dataModelGetPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

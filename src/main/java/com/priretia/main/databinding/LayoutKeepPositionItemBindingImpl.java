/*
 * Fills the layout_keep_position_item row from a ContractKeepPositionEntity: the constructor maps
 * the views into a 33-slot array, passes them to the parent and calls invalidateAll to schedule
 * the first pass. setDataModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears the bits and, if either was set, writes
 * the model's average price and deposit into two text views. No other view receives text from this
 * class.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class LayoutKeepPositionItemBindingImpl extends LayoutKeepPositionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 have no entry because the
     * root and the two model-bound text views are found by their binding tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.is_more, 4);
        sViewsWithIds.put(R.id.lever_times, 5);
        sViewsWithIds.put(R.id.income_rate_value, 6);
        sViewsWithIds.put(R.id.shared, 7);
        sViewsWithIds.put(R.id.open_position_price, 8);
        sViewsWithIds.put(R.id.future_close_position_price, 9);
        sViewsWithIds.put(R.id.future_close_position_price_value, 10);
        sViewsWithIds.put(R.id.unrealized_profit_and_loss_, 11);
        sViewsWithIds.put(R.id.unrealized_profit_and_loss_value, 12);
        sViewsWithIds.put(R.id.security_fund, 13);
        sViewsWithIds.put(R.id.security_fund_rate, 14);
        sViewsWithIds.put(R.id.security_fund_rate_value, 15);
        sViewsWithIds.put(R.id.keep_security_fund_rate, 16);
        sViewsWithIds.put(R.id.earnings_value, 17);
        sViewsWithIds.put(R.id.p, 18);
        sViewsWithIds.put(R.id.profit_price, 19);
        sViewsWithIds.put(R.id.profit_price_value, 20);
        sViewsWithIds.put(R.id.l, 21);
        sViewsWithIds.put(R.id.loss_price, 22);
        sViewsWithIds.put(R.id.loss, 23);
        sViewsWithIds.put(R.id.loss_price_value, 24);
        sViewsWithIds.put(R.id.inventory, 25);
        sViewsWithIds.put(R.id.inventory_value, 26);
        sViewsWithIds.put(R.id.stop_profit_loss, 27);
        sViewsWithIds.put(R.id.close_position, 28);
        sViewsWithIds.put(R.id.close_position_quickly, 29);
        sViewsWithIds.put(R.id.quicklyIcon, 30);
        sViewsWithIds.put(R.id.quicklyTitle, 31);
        sViewsWithIds.put(R.id.line, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 is one more than the highest slot index, 32, so every mapped view fits in the array.
     */
    public LayoutKeepPositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order: slot 28 (close_position)
     * comes first as closePosition, and a wrong index would attach the wrong view or throw
     * ClassCastException. The 0 passed up is the count of observed fields.
     */
    private LayoutKeepPositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[28]
            , (com.noober.background.view.BLConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[32]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openPositionPriceValue.setTag(null);
        this.securityFundValue.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets rather than ORs 0x2, the full-refresh bit; executeBindings tests both bits together
     * with 0x3, so a pending model bit needs no separate handling.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.dataModel is cast and forwarded to setDataModel, returning true; any other id returns
     * false and changes nothing, and a non-entity object under BR.dataModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.ContractKeepPositionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set so the next executeBindings reads the new model;
     * passing the same model again still sets the bit and rewrites the views.
     */
    @Override
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.ContractKeepPositionEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (the count passed up is 0), so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setDataModel arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.ContractKeepPositionEntity dataModel = mDataModel;
        java.lang.String dataModelPositionDeposit = null;
        java.lang.String dataModelPositionAveragePrice = null;

        // Worked case: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2; after setDataModel
        // they are 0x1 and 0x1 & 0x3 = 1; both cases read the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the two views are emptied rather
                // than keeping earlier text.
                if (dataModel != null) {
                    // read dataModel.positionDeposit
                    dataModelPositionDeposit = dataModel.getPositionDeposit();
                    // read dataModel.positionAveragePrice
                    dataModelPositionAveragePrice = dataModel.getPositionAveragePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openPositionPriceValue, dataModelPositionAveragePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityFundValue, dataModelPositionDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one 365 order-record row from TradeOrder365ItemData. setDataModel raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings reads recordId, orderStatus and orderType when either
 * bit is set. It reads the three resource-backed label strings only when 0x2 is set, because those
 * strings do not depend on the model. Setters and the bind pass share mDirtyFlags under
 * synchronized(this).
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class LayoutOrderRecords365ItemBindingImpl extends LayoutOrderRecords365ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 8–12. Slot 0 is the root, and slots 1–7 are the views with
        // expressions.
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.fee, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderRecords365ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1–7 are the expression views, and 8–12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderRecords365ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot feeds one superclass field in parameter order. For example, slot 1 becomes
        // type and slot 2 becomes orderStatus, which are the views that executeBindings writes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.feeTips.setTag(null);
        this.isMessageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.orderIdTips.setTag(null);
        this.orderStatus.setTag(null);
        this.tvPriceTips.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x2, so the labels are written and the model views receive null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still matches the 0x3 mask, so a full invalidate rewrites both
                // the model-driven views and the labels.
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
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.TradeOrder365ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.TradeOrder365ItemData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Only 0x1 is set, so a model change does not look up the label strings again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelJavaLangStringFeeTips = null;
        java.lang.String dataModelJavaLangStringOrderIdTips2 = null;
        java.lang.String dataModelJavaLangStringTvPriceTips2 = null;
        java.lang.String mDataModelRecordId = null;
        java.lang.Integer mDataModelOrderStatus = null;
        java.lang.Integer mDataModelOrderType = null;
        com.priretia.mvvmhabit.entity.TradeOrder365ItemData dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null and are still passed to the views
                // below.
                if (dataModel != null) {
                    // read dataModel.recordId
                    mDataModelRecordId = dataModel.getRecordId();
                    // read dataModel.orderStatus
                    mDataModelOrderStatus = dataModel.getOrderStatus();
                    // read dataModel.orderType
                    mDataModelOrderType = dataModel.getOrderType();
                }
        }
        // Label text depends only on resources, so it is refreshed only after a full invalidate,
        // which includes the first bind.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @{resources.getString(R.string.fee)}
                dataModelJavaLangStringFeeTips = feeTips.getResources().getString(R.string.fee);
                // read @{resources.getString(R.string.order_id)}
                dataModelJavaLangStringOrderIdTips2 = orderIdTips.getResources().getString(R.string.order_id);
                // read @{resources.getString(R.string.fee)}:
                dataModelJavaLangStringFeeTips = dataModelJavaLangStringFeeTips + ":";
                // read @{resources.getString(R.string.order_id)}:
                dataModelJavaLangStringOrderIdTips2 = dataModelJavaLangStringOrderIdTips2 + ":";
                // read @{resources.getString(R.string.unit)}
                dataModelJavaLangStringTvPriceTips2 = tvPriceTips.getResources().getString(R.string.unit);
                // read @{resources.getString(R.string.unit)}:
                dataModelJavaLangStringTvPriceTips2 = dataModelJavaLangStringTvPriceTips2 + ":";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both isMessageView and orderStatus are driven by the same orderStatus value, which
            // is null when there is no model.
            com.pp.otc.utils.BindingAdapterUtilsKt.isMessageViewGreen(this.isMessageView, mDataModelOrderStatus);
            // A null recordId leaves orderId with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, mDataModelRecordId);
            com.pp.otc.utils.BindingAdapterUtilsKt.record365BuyerStatus(this.orderStatus, mDataModelOrderStatus);
            com.pp.otc.utils.BindingAdapterUtilsKt.isBuyInOrSaleOut(this.type, mDataModelOrderType);
        }
        // This uses the same 0x2 test as the lookups above, so the label strings are never null at
        // this point.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeTips, dataModelJavaLangStringFeeTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTips, dataModelJavaLangStringOrderIdTips2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTips, dataModelJavaLangStringTvPriceTips2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

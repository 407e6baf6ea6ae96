/*
 * Declares the view handles and the TradeOrder365ItemData variable for the 365 order-record item
 * layout, plus static factories that inflate the layout or attach to an existing view. The
 * constructor only stores the views that a subclass resolves from the inflated tree. setDataModel
 * is abstract, so the concrete binding decides how the model reaches the views. Inflate and bind
 * overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.TradeOrder365ItemData;
import com.pp.otc.R;

public abstract class LayoutOrderRecords365ItemBinding extends ViewDataBinding {

    @Bindable
    protected TradeOrder365ItemData mDataModel;

    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final android.widget.TextView fee;

    @NonNull
    public final android.widget.TextView feeTips;

    @NonNull
    public final android.view.View isMessageView;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView orderId;

    @NonNull
    public final android.widget.TextView orderIdTips;

    @NonNull
    public final android.widget.TextView orderStatus;

    @NonNull
    public final android.widget.TextView tvCreateTime;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceTips;

    @NonNull
    public final android.widget.TextView type;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in field declaration order, and two arguments of the same type that are swapped would still
     * compile.
     */
    protected LayoutOrderRecords365ItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView fee
        , android.widget.TextView feeTips
        , android.view.View isMessageView
        , android.view.View line
        , android.widget.TextView orderId
        , android.widget.TextView orderIdTips
        , android.widget.TextView orderStatus
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceTips
        , android.widget.TextView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.fee = fee;
        this.feeTips = feeTips;
        this.isMessageView = isMessageView;
        this.line = line;
        this.orderId = orderId;
        this.orderIdTips = orderIdTips;
        this.orderStatus = orderStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvPrice = tvPrice;
        this.tvPriceTips = tvPriceTips;
        this.type = type;
    }

    /**
     * Returns whatever was last passed to setDataModel, which may be null.
     */
    public TradeOrder365ItemData getDataModel() {
        return mDataModel;
    }

    public abstract void setDataModel(@Nullable TradeOrder365ItemData dataModel);


    /**
     * When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
     * rules.
     */
    @NonNull
    public static LayoutOrderRecords365ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderRecords365ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this binding type is unchecked, so it holds only because the resource id
        // names this binding's own layout.
        return ViewDataBinding.<LayoutOrderRecords365ItemBinding>inflateInternal(inflater, R.layout.layout_order_records_365_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderRecords365ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderRecords365ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderRecords365ItemBinding>inflateInternal(inflater, R.layout.layout_order_records_365_item, null, false, component);
    }
    /**
     * The view must be the root of a layout_order_records_365_item tree.
     */
    public static LayoutOrderRecords365ItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderRecords365ItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_order_records_365_item. A view from
        // another layout yields a different binding type.
        return (LayoutOrderRecords365ItemBinding)bind(component, view, R.layout.layout_order_records_365_item);
    }
}

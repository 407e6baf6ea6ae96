/*
 * Holds references to every view in an order-record row layout and offers static factories that
 * inflate it or attach to an existing view. No model variable is declared, so callers fill the
 * views themselves through these public final fields. A subclass resolves the views and passes
 * them to the constructor in field order, and the constructor stores them unchanged. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

public abstract class LayoutOrderRecordsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chat;

    /**
     * Root of its own sub-tree. The concrete binding widens its touch area during the bind pass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatRoute;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clock;

    @NonNull
    public final android.widget.TextView coinName;

    @NonNull
    public final android.widget.TextView countTips;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView header;

    /**
     * A plain View used as an indicator; it has no text or image type.
     */
    @NonNull
    public final android.view.View isMessageView;

    /**
     * Root of the whole layout, which is slot 0 in the concrete binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.view.View messageNotice;

    @NonNull
    public final android.widget.TextView no;

    @NonNull
    public final android.widget.TextView noTip;

    @NonNull
    public final android.widget.TextView orderStatus;

    @NonNull
    public final android.widget.TextView payTime;

    @NonNull
    public final android.widget.TextView totalAmount;

    @NonNull
    public final android.widget.TextView type;

    /**
     * A ConstraintLayout Group, so setting its visibility affects every view it references at
     * once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group unPayView;

    @NonNull
    public final android.widget.TextView unit;

    @NonNull
    public final android.widget.TextView unitPrice;

    @NonNull
    public final android.widget.TextView unitTips;

    @NonNull
    public final android.widget.TextView userName;

    /**
     * Arguments must follow the field order. Several parameters share a type, so a swap would
     * compile but point a field at the wrong view.
     */
    protected LayoutOrderRecordsItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView amount
        , androidx.appcompat.widget.AppCompatImageView chat
        , androidx.constraintlayout.widget.ConstraintLayout chatRoute
        , androidx.appcompat.widget.AppCompatImageView clock
        , android.widget.TextView coinName
        , android.widget.TextView countTips
        , android.widget.TextView date
        , androidx.appcompat.widget.AppCompatImageView header
        , android.view.View isMessageView
        , androidx.constraintlayout.widget.ConstraintLayout layoutParent
        , android.view.View line
        , android.view.View messageNotice
        , android.widget.TextView no
        , android.widget.TextView noTip
        , android.widget.TextView orderStatus
        , android.widget.TextView payTime
        , android.widget.TextView totalAmount
        , android.widget.TextView type
        , androidx.constraintlayout.widget.Group unPayView
        , android.widget.TextView unit
        , android.widget.TextView unitPrice
        , android.widget.TextView unitTips
        , android.widget.TextView userName
    ) {
        // _localFieldCount sizes the observable-field tracking in ViewDataBinding; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.chat = chat;
        this.chatRoute = chatRoute;
        this.clock = clock;
        this.coinName = coinName;
        this.countTips = countTips;
        this.date = date;
        this.header = header;
        this.isMessageView = isMessageView;
        this.layoutParent = layoutParent;
        this.line = line;
        this.messageNotice = messageNotice;
        this.no = no;
        this.noTip = noTip;
        this.orderStatus = orderStatus;
        this.payTime = payTime;
        this.totalAmount = totalAmount;
        this.type = type;
        this.unPayView = unPayView;
        this.unit = unit;
        this.unitPrice = unitPrice;
        this.unitTips = unitTips;
        this.userName = userName;
    }



    @NonNull
    public static LayoutOrderRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The unchecked cast relies on the resource id naming this binding's own layout.
        return ViewDataBinding.<LayoutOrderRecordsItemBinding>inflateInternal(inflater, R.layout.layout_order_records_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a parent are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderRecordsItemBinding>inflateInternal(inflater, R.layout.layout_order_records_item, null, false, component);
    }
    /**
     * The view must be the root of a layout_order_records_item tree.
     */
    public static LayoutOrderRecordsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderRecordsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails for a view from any other layout.
        return (LayoutOrderRecordsItemBinding)bind(component, view, R.layout.layout_order_records_item);
    }
}

/*
 * Declares the view handles and the AdvertItemEntity variable for an advert list item, plus static
 * factories that inflate the layout or attach to an existing view. A subclass resolves all
 * eighteen views, passes them to the constructor and implements setDataModel. getDataModel only
 * returns the stored field. Overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.AdvertItemEntity;
import com.pp.otc.R;

public abstract class LayoutOtcAdItemBinding extends ViewDataBinding {

    @Bindable
    protected AdvertItemEntity mDataModel;

    /**
     * A ConstraintLayout Group: its visibility applies to all views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group adShopGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView advertisersIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coinIcon;

    @NonNull
    public final android.widget.TextView coinName;

    @NonNull
    public final android.widget.TextView countTips;

    @NonNull
    public final android.widget.TextView countValue;

    @NonNull
    public final android.widget.TextView header;

    @NonNull
    public final android.widget.TextView limitAmountValue;

    @NonNull
    public final android.widget.TextView limitTips;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView nickName;

    @NonNull
    public final android.widget.TextView operator;

    @NonNull
    public final com.pp.otc.view.PaysView pays;

    @NonNull
    public final android.widget.TextView priceValue;

    @NonNull
    public final android.widget.TextView progress;

    /**
     * Also a Group, so one visibility change shows or hides all of its member views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group selfChooseGroup;

    @NonNull
    public final android.widget.TextView unit;

    @NonNull
    public final android.widget.TextView unitValue;

    /**
     * Views arrive in field declaration order. TextView parameters are adjacent, so swapping two
     * of them would compile but bind the wrong views.
     */
    protected LayoutOtcAdItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group adShopGroup
        , androidx.appcompat.widget.AppCompatImageView advertisersIcon
        , androidx.appcompat.widget.AppCompatImageView coinIcon
        , android.widget.TextView coinName
        , android.widget.TextView countTips
        , android.widget.TextView countValue
        , android.widget.TextView header
        , android.widget.TextView limitAmountValue
        , android.widget.TextView limitTips
        , android.view.View line
        , android.widget.TextView nickName
        , android.widget.TextView operator
        , com.pp.otc.view.PaysView pays
        , android.widget.TextView priceValue
        , android.widget.TextView progress
        , androidx.constraintlayout.widget.Group selfChooseGroup
        , android.widget.TextView unit
        , android.widget.TextView unitValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adShopGroup = adShopGroup;
        this.advertisersIcon = advertisersIcon;
        this.coinIcon = coinIcon;
        this.coinName = coinName;
        this.countTips = countTips;
        this.countValue = countValue;
        this.header = header;
        this.limitAmountValue = limitAmountValue;
        this.limitTips = limitTips;
        this.line = line;
        this.nickName = nickName;
        this.operator = operator;
        this.pays = pays;
        this.priceValue = priceValue;
        this.progress = progress;
        this.selfChooseGroup = selfChooseGroup;
        this.unit = unit;
        this.unitValue = unitValue;
    }

    /**
     * May return null if no model has been set yet.
     */
    public AdvertItemEntity getDataModel() {
        return mDataModel;
    }

    /**
     * Implementations store the model and schedule a rebind; the views change later, not during
     * this call.
     */
    public abstract void setDataModel(@Nullable AdvertItemEntity dataModel);


    @NonNull
    public static LayoutOtcAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated item is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOtcAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The unchecked cast relies on the resource id naming this binding's layout.
        return ViewDataBinding.<LayoutOtcAdItemBinding>inflateInternal(inflater, R.layout.layout_otc_ad_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOtcAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOtcAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutOtcAdItemBinding>inflateInternal(inflater, R.layout.layout_otc_ad_item, null, false, component);
    }
    /**
     * The view must be the root of a layout_otc_ad_item tree.
     */
    public static LayoutOtcAdItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOtcAdItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails if the view came from a different layout.
        return (LayoutOtcAdItemBinding)bind(component, view, R.layout.layout_otc_ad_item);
    }
}

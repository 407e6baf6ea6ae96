/*
 * Declares the typed fields of the dialog_market_countdown layout. For days, hours, minutes and
 * seconds there are value and tip TextViews, separated by semicolon TextViews; there are also a
 * Group and TextViews named tip, openMarketTime, openMarketTimeTip and confirm. The class is
 * abstract; its static inflate and bind methods ask the data binding library for an instance tied
 * to R.layout.dialog_market_countdown. A concrete subclass such as
 * DialogMarketCountdownBindingImpl fills the fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class DialogMarketCountdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView dayTip;
    @NonNull
    public final TextView dayValue;
    @NonNull
    public final TextView hourTip;
    @NonNull
    public final TextView hourValue;
    @NonNull
    public final TextView minTip;
    @NonNull
    public final TextView minValue;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * noDay shows or hides that whole set.
     */
    @NonNull
    public final Group noDay;
    @NonNull
    public final TextView openMarketTime;
    @NonNull
    public final TextView openMarketTimeTip;
    @NonNull
    public final TextView secondTip;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final TextView semicolon;
    @NonNull
    public final TextView semicolon1;
    @NonNull
    public final TextView semicolon2;
    @NonNull
    public final TextView tip;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding; DialogMarketCountdownBindingImpl passes 0.
     */
    protected DialogMarketCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView confirm, TextView dayTip, TextView dayValue, TextView hourTip, TextView hourValue,
                                           TextView minTip, TextView minValue, Group noDay, TextView openMarketTime,
                                           TextView openMarketTimeTip, TextView secondTip, TextView secondValue, TextView semicolon,
                                           TextView semicolon1, TextView semicolon2, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.dayTip = dayTip;
        this.dayValue = dayValue;
        this.hourTip = hourTip;
        this.hourValue = hourValue;
        this.minTip = minTip;
        this.minValue = minValue;
        this.noDay = noDay;
        this.openMarketTime = openMarketTime;
        this.openMarketTimeTip = openMarketTimeTip;
        this.secondTip = secondTip;
        this.secondValue = secondValue;
        this.semicolon = semicolon;
        this.semicolon1 = semicolon1;
        this.semicolon2 = semicolon2;
        this.tip = tip;
    }

    @NonNull
    public static DialogMarketCountdownBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMarketCountdownBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library ties to it; with
        // attachToRoot true the new tree is added to root, and with false root only supplies
        // layout params.
        return ViewDataBinding.<DialogMarketCountdownBinding>inflateInternal(inflater, R.layout.dialog_market_countdown, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMarketCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMarketCountdownBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null root and false attach leave the inflated tree detached and without container
        // layout params.
        return ViewDataBinding.<DialogMarketCountdownBinding>inflateInternal(inflater, R.layout.dialog_market_countdown, null, false, component);
    }

    /**
     * Meant for a view already inflated from dialog_market_countdown, since the library looks up
     * the binding by this layout id.
     */
    public static DialogMarketCountdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMarketCountdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding made for this layout id.
        return (DialogMarketCountdownBinding)bind(component, view, R.layout.dialog_market_countdown);
    }
}

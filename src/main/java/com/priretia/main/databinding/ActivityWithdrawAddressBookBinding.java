/*
 * Declares typed, non-null view references for the withdraw address book layout, plus the static
 * entry points that inflate that layout or bind an existing view of it. Every inflate and bind
 * overload ends in a ViewDataBinding helper with R.layout.activity_withdraw_address_book. The
 * overloads without a component argument supply DataBindingUtil's default component. A concrete
 * subclass such as ActivityWithdrawAddressBookBindingImpl fills the final fields through the
 * protected constructor.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawAddressBookBinding extends ViewDataBinding {


    @NonNull
    public final TextView add;

    @NonNull
    public final TextView emptyTips;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final SmartRefreshLayout layoutSwipe;

    @NonNull
    public final RecyclerView rvAddress;

    /**
     * Parameters follow field order; add and emptyTips are both TextView, so swapping them would
     * compile yet bind each field to the other's view.
     */
    protected ActivityWithdrawAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, TextView emptyTips, ConstraintLayout emptyView, AppCompatImageView ivEmpty, SmartRefreshLayout layoutSwipe, RecyclerView rvAddress){
        super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.layoutSwipe = layoutSwipe;
    this.rvAddress = rvAddress;


    }

    /**
     * Inflates under root, and attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityWithdrawAddressBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (ActivityWithdrawAddressBookBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_address_book, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawAddressBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawAddressBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // Passes no parent and attachToRoot false, so the view comes back detached for the caller
        // to place.
        return (ActivityWithdrawAddressBookBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_address_book, null, false, component);
    }

    
    /**
     * Builds the binding for a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityWithdrawAddressBookBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawAddressBookBinding bind(@NonNull View view, @Nullable Object component) {

        // The layout id tells the library which binding class to build for view.
        return (ActivityWithdrawAddressBookBinding)bind(component, view, R.layout.activity_withdraw_address_book);
    }
    
}

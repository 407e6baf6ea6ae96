/*
 * Declares the binding for the activity_scan_login layout. It holds ten view references, set once
 * in the constructor, and static factories that inflate the layout or bind an existing view. It
 * declares no variables, so it carries no data of its own, and a subclass maps the inflated views
 * into the constructor.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class ActivityScanLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressTip;

    @NonNull
    public final TextView authorized;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView device;

    @NonNull
    public final TextView deviceTip;

    @NonNull
    public final TextView ip;

    @NonNull
    public final TextView ipTip;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final TextView tip;

    /**
     * Only stores the located views. Nine of the ten parameters are TextViews, so passing them in
     * the wrong order would still compile and would silently bind the wrong views.
     */
    protected ActivityScanLoginBinding(@Nullable Object _bindingComponent, @Nullable android.view.View root_, int localFieldCount
        , @NonNull TextView Address
        , @NonNull TextView AddressTip
        , @NonNull TextView Authorized
        , @NonNull TextView Cancel
        , @NonNull TextView Device
        , @NonNull TextView DeviceTip
        , @NonNull TextView Ip
        , @NonNull TextView IpTip
        , @NonNull ConstraintLayout LayoutParent
        , @NonNull TextView Tip
    ) {
                    super(_bindingComponent, root_, localFieldCount);
                    this.address = Address;
                    this.addressTip = AddressTip;
                    this.authorized = Authorized;
                    this.cancel = Cancel;
                    this.device = Device;
                    this.deviceTip = DeviceTip;
                    this.ip = Ip;
                    this.ipTip = IpTip;
                    this.layoutParent = LayoutParent;
                    this.tip = Tip;
    }
    // factory methods
    public static @NonNull ActivityScanLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityScanLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_scan_login under root, attaching it only when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, com.priretia.main.R.layout.activity_scan_login, root, attachToRoot, component);
    }
    public static @NonNull ActivityScanLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityScanLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated view stays detached, and the caller must add it, for
        // example with setContentView.
        return ViewDataBinding.<ActivityScanLoginBinding>inflateInternal(inflater, com.priretia.main.R.layout.activity_scan_login, null, false, component);
    }
    public static @NonNull ActivityScanLoginBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, returns its binding using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityScanLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to the shared bind with this layout's id and casts the result to this type.
        return (ActivityScanLoginBinding)bind(component, view, com.priretia.main.R.layout.activity_scan_login);
    }
}

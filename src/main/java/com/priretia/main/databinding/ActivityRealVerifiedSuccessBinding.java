/*
 * Declares the binding for the verified-success screen. It holds twelve view references, set once
 * by the constructor, and one Bindable handler variable. Static factories inflate
 * activity_real_verified_success or bind an existing view of it. A subclass supplies setHandler
 * and the mapping from slots to views, and outside code obtains an instance through inflate or
 * bind.
 */
package com.priretia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.activity.RealVerifiedSuccessActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

@SuppressWarnings("ALL")
public abstract class ActivityRealVerifiedSuccessBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected RealVerifiedSuccessActivity mHandler;
    // views
    @NonNull
    public final LayoutNavigationBarBinding actionBar;

    @NonNull
    public final TextView cardNum;

    @NonNull
    public final TextView cardNumValue;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final TextView cardTypeValue;

    @NonNull
    public final ConstraintLayout layoutParent;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView nationality;

    @NonNull
    public final TextView nationalityValue;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNameValue;

    // getters & setters
    public abstract void setHandler(@Nullable RealVerifiedSuccessActivity handler);
    /**
     * Returns what setHandler last stored, or null before that call.
     */
    public RealVerifiedSuccessActivity getHandler() {
        return mHandler;
    }

    /**
     * The superclass takes the component, root and localFieldCount. The views arrive already
     * located, so this constructor only stores them; the order matters because most of them share
     * the TextView type.
     */
    protected ActivityRealVerifiedSuccessBinding(@Nullable Object _bindingComponent, @Nullable android.view.View root_, int localFieldCount
        , @NonNull LayoutNavigationBarBinding ActionBar
        , @NonNull TextView CardNum
        , @NonNull TextView CardNumValue
        , @NonNull TextView CardType
        , @NonNull TextView CardTypeValue
        , @NonNull ConstraintLayout LayoutParent
        , @NonNull View Line2
        , @NonNull View Line3
        , @NonNull TextView Nationality
        , @NonNull TextView NationalityValue
        , @NonNull TextView UserName
        , @NonNull TextView UserNameValue
    ) {
                    super(_bindingComponent, root_, localFieldCount);
                    this.actionBar = ActionBar;
                    this.cardNum = CardNum;
                    this.cardNumValue = CardNumValue;
                    this.cardType = CardType;
                    this.cardTypeValue = CardTypeValue;
                    this.layoutParent = LayoutParent;
                    this.line2 = Line2;
                    this.line3 = Line3;
                    this.nationality = Nationality;
                    this.nationalityValue = NationalityValue;
                    this.userName = UserName;
                    this.userNameValue = UserNameValue;
    }
    // factory methods
    public static @NonNull ActivityRealVerifiedSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityRealVerifiedSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true. The layout id decides which binding is created and returned.
        return ViewDataBinding.<ActivityRealVerifiedSuccessBinding>inflateInternal(inflater, com.priretia.main.R.layout.activity_real_verified_success, root, attachToRoot, component);
    }
    public static @NonNull ActivityRealVerifiedSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere and the caller must add
        // its root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityRealVerifiedSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ActivityRealVerifiedSuccessBinding>inflateInternal(inflater, com.priretia.main.R.layout.activity_real_verified_success, null, false, component);
    }
    public static @NonNull ActivityRealVerifiedSuccessBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, returns its binding using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull ActivityRealVerifiedSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to the shared bind with this layout's id and casts the result to this type.
        return (ActivityRealVerifiedSuccessBinding)bind(component, view, com.priretia.main.R.layout.activity_real_verified_success);
    }
}

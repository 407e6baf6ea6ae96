/*
 * Declares the fields of the dialog_new_user_activity layout: an AppCompatImageView named close,
 * an ImageView and two TextViews whose names start with guideRegisterSuccess, and a
 * ConstraintLayout. The class is abstract; its static inflate and bind methods obtain an instance
 * from the data binding library for R.layout.dialog_new_user_activity. A concrete subclass sets
 * the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class DialogNewUserActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final ImageView guideRegisterSuccessBg;
    @NonNull
    public final TextView guideRegisterSuccessBtn;
    @NonNull
    public final TextView guideRegisterSuccessTips;
    @NonNull
    public final ConstraintLayout newUserDialogLayout;

    /**
     * The fields are final and set only here, so each keeps the same view for the life of the
     * binding; _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogNewUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView close, ImageView guideRegisterSuccessBg, TextView guideRegisterSuccessBtn,
                                           TextView guideRegisterSuccessTips, ConstraintLayout newUserDialogLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.guideRegisterSuccessBg = guideRegisterSuccessBg;
        this.guideRegisterSuccessBtn = guideRegisterSuccessBtn;
        this.guideRegisterSuccessTips = guideRegisterSuccessTips;
        this.newUserDialogLayout = newUserDialogLayout;
    }

    @NonNull
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<DialogNewUserActivityBinding>inflateInternal(inflater, R.layout.dialog_new_user_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null root with no attach gives a detached tree that has no container layout params.
        return ViewDataBinding.<DialogNewUserActivityBinding>inflateInternal(inflater, R.layout.dialog_new_user_activity, null, false, component);
    }

    public static DialogNewUserActivityBinding bind(@NonNull View view) {
        // Meant for a view already inflated from dialog_new_user_activity, because the lookup
        // below is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding made for this layout id.
        return (DialogNewUserActivityBinding)bind(component, view, R.layout.dialog_new_user_activity);
    }
}

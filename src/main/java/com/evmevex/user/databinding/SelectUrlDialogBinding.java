/*
 * Holds the views of the select_url_dialog layout, which are a container and three text views. It
 * offers static factories that inflate that layout or wrap an existing view, using
 * DataBindingUtil's default component when none is given. It declares no bindable variables, so
 * callers work with the views directly.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectUrlDialogBinding extends ViewDataBinding {

    // views

    public final TextView debugUrl;

    public final LinearLayoutCompat layoutParent;

    public final TextView releaseUrl;

    public final TextView uatUrl;

    /**
     * Views are given positionally and kept in final fields, so a subclass must pass them in this
     * order.
     */
    protected SelectUrlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView debugUrl, LinearLayoutCompat layoutParent, TextView releaseUrl, TextView uatUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugUrl = debugUrl;
        this.layoutParent = layoutParent;
        this.releaseUrl = releaseUrl;
        this.uatUrl = uatUrl;
    }

    @NonNull
    public static SelectUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectUrlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated dialog view detached for the caller to place.
        return ViewDataBinding.<SelectUrlDialogBinding>inflateInternal(inflater, com.evmevex.user.R.layout.select_url_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static SelectUrlDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectUrlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean atRoot) {
        return inflate(inflater, root, atRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectUrlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean atRoot, @Nullable Object bindingComponent) {
        // With atRoot true, the view joins root. Otherwise root only supplies layout parameters.
        return ViewDataBinding.<SelectUrlDialogBinding>inflateInternal(inflater, com.evmevex.user.R.layout.select_url_dialog, root, atRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SelectUrlDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from select_url_dialog, and the cast relies on that layout
        // mapping to this binding type.
        return (SelectUrlDialogBinding)bind(bindingComponent, view, com.evmevex.user.R.layout.select_url_dialog);
    }
}

/*
 * Declares four view fields for the fragment_google_verity_bottom layout, plus factory methods to
 * inflate or bind it. Every overload ends in one of two ViewDataBinding helpers, inflateInternal
 * or bind, with the same layout id. The overloads without a component pass the default one from
 * DataBindingUtil. The ones that take a component are marked deprecated and do the real work.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoogleVerityBottomBinding extends ViewDataBinding {

    public final android.widget.ImageView close;

    public final android.widget.TextView confirm;

    public final android.widget.EditText googleVerity;

    public final androidx.appcompat.widget.LinearLayoutCompat layoutParent;

    protected FragmentGoogleVerityBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView confirm, android.widget.EditText googleVerity, androidx.appcompat.widget.LinearLayoutCompat layoutParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.googleVerity = googleVerity;
        this.layoutParent = layoutParent;
    }

    @NonNull
    public static FragmentGoogleVerityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleVerityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentGoogleVerityBottomBinding>inflateInternal(inflater, com.evmevex.user.R.layout.fragment_google_verity_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoogleVerityBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which inflates with no parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleVerityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentGoogleVerityBottomBinding>inflateInternal(inflater, com.evmevex.user.R.layout.fragment_google_verity_bottom, null, false, component);
    }

    public static FragmentGoogleVerityBottomBinding bind(@NonNull View view) {
        // Uses the default component, like the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoogleVerityBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited three-argument bind with this layout id. The cast is valid only if
        // the view came from that layout.
        return (FragmentGoogleVerityBottomBinding) bind(component, view, com.evmevex.user.R.layout.fragment_google_verity_bottom);
    }
}

/*
 * Base binding for fragment_verity_image_dialog that exposes its seven views with ids as public
 * final fields, ranging from image and text views to an EditText and a LinearLayoutCompat. Each
 * public factory has a deprecated twin that takes an explicit binding component. The undeprecated
 * inflate and bind forward to those twins with DataBindingUtil.getDefaultComponent(), so all
 * inflation and binding passes through the deprecated methods.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVerityImageDialogBinding extends ViewDataBinding {

    /**
     * These fields carry no nullness annotation; the constructor sets each one once from the
     * subclass's lookup.
     */
    public final android.widget.ImageView close;

    public final android.widget.TextView config;

    public final android.widget.TextView errorTips;

    public final android.widget.ImageView imageCode;

    public final android.widget.EditText inputCode;

    public final androidx.appcompat.widget.LinearLayoutCompat layoutParent;

    public final android.widget.ImageView refresh;

    /**
     * The parameter order must match the subclass's casts of slots 1 to 7.
     */
    protected FragmentVerityImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView config, android.widget.TextView errorTips, android.widget.ImageView imageCode, android.widget.EditText inputCode, androidx.appcompat.widget.LinearLayoutCompat layoutParent, android.widget.ImageView refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.config = config;
        this.errorTips = errorTips;
        this.imageCode = imageCode;
        this.inputCode = inputCode;
        this.layoutParent = layoutParent;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentVerityImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerityImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed on as given; the annotation allows null.
        return ViewDataBinding.<FragmentVerityImageDialogBinding>inflateInternal(inflater, com.priretia.main.R.layout.fragment_verity_image_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerityImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which reaches inflateInternal with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerityImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerityImageDialogBinding>inflateInternal(inflater, com.priretia.main.R.layout.fragment_verity_image_dialog, null, false, component);
    }

    public static FragmentVerityImageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerityImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id.
        return (FragmentVerityImageDialogBinding) bind(component, view, com.priretia.main.R.layout.fragment_verity_image_dialog);
    }
}

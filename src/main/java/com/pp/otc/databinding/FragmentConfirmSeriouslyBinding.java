/*
 * Holds typed references to the views of the fragment_confirm_seriously layout, plus a bindable
 * ConfirmSeriouslyFragment handler. The views are the title and content texts, a checked image
 * with its checkTips label, the left, right and single texts, and the layoutParent container.
 * Static inflate and bind factories produce instances through ViewDataBinding with this layout's
 * id, and a concrete subclass implements setHandler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.fragment.ConfirmSeriouslyFragment;

public abstract class FragmentConfirmSeriouslyBinding extends ViewDataBinding {

    public final TextView checkTips;

    public final AppCompatImageView checked;

    public final TextView content;

    public final ConstraintLayout layoutParent;

    public final TextView left;

    public final TextView right;

    public final TextView single;

    public final TextView title;

    @Bindable
    protected ConfirmSeriouslyFragment mHandler;

    /**
     * Stores eight views, received in field-name order, into final fields once. The caller must
     * pass each view in its matching position.
     */
    protected FragmentConfirmSeriouslyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView checkTips, AppCompatImageView checked, TextView content, ConstraintLayout layoutParent, TextView left,
        TextView right, TextView single, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkTips = checkTips;
        this.checked = checked;
        this.content = content;
        this.layoutParent = layoutParent;
        this.left = left;
        this.right = right;
        this.single = single;
        this.title = title;
    }

    /**
     * Declared here and implemented by the concrete subclass, which assigns mHandler and decides
     * what a new handler triggers in the views.
     */
    public abstract void setHandler(@Nullable ConfirmSeriouslyFragment handler);

    @Nullable
    public ConfirmSeriouslyFragment getHandler() {
        return mHandler;
    }

    public static FragmentConfirmSeriouslyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. root and attachToRoot go through to
        // inflation unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmSeriouslyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmSeriouslyBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_seriously, root, attachToRoot, component);
    }
    public static FragmentConfirmSeriouslyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmSeriouslyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentConfirmSeriouslyBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_seriously, null, false, component);
    }
    public static FragmentConfirmSeriouslyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmSeriouslyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id on the given view.
        return (FragmentConfirmSeriouslyBinding)bind(component, view, com.pp.otc.R.layout.fragment_confirm_seriously);
    }
}

/*
 * Holds typed references to the views of the fragment_confirm_post_advert layout, plus a bindable
 * ConfirmPostAdvertBottomSheetFragment handler. The views are a header with a title and close
 * image, a content block of price, count and password tips and values, the booking text, and the
 * outer layoutParent container. The static factories inflate or bind this layout through
 * ViewDataBinding. A concrete subclass implements setHandler and wires booking and close.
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

import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.fragment.ConfirmPostAdvertBottomSheetFragment;

public abstract class FragmentConfirmPostAdvertBinding extends ViewDataBinding {

    public final TextView booking;

    public final AppCompatImageView close;

    public final ConstraintLayout content;

    public final TextView countTips;

    public final TextView countValue;

    public final ConstraintLayout header;

    /**
     * Receives the layout's root container, which the subclass passes from slot 0.
     */
    public final ConstraintLayout layoutParent;

    public final TextView priceTips;

    public final TextView priceValue;

    public final TextView pwdTips;

    /**
     * Password input, typed as the FontTypeEditText widget from the mvvmhabit library rather than
     * a plain EditText.
     */
    public final FontTypeEditText pwdValue;

    public final TextView title;

    @Bindable
    protected ConfirmPostAdvertBottomSheetFragment mHandler;

    /**
     * Twelve views arrive in field-name order and each is stored once. The caller must match each
     * argument to the right view.
     */
    protected FragmentConfirmPostAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView booking, AppCompatImageView close, ConstraintLayout content, TextView countTips, TextView countValue,
        ConstraintLayout header, ConstraintLayout layoutParent, TextView priceTips, TextView priceValue,
        TextView pwdTips, FontTypeEditText pwdValue, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.booking = booking;
        this.close = close;
        this.content = content;
        this.countTips = countTips;
        this.countValue = countValue;
        this.header = header;
        this.layoutParent = layoutParent;
        this.priceTips = priceTips;
        this.priceValue = priceValue;
        this.pwdTips = pwdTips;
        this.pwdValue = pwdValue;
        this.title = title;
    }

    public abstract void setHandler(@Nullable ConfirmPostAdvertBottomSheetFragment handler);

    @Nullable
    public ConfirmPostAdvertBottomSheetFragment getHandler() {
        return mHandler;
    }

    public static FragmentConfirmPostAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to DataBindingUtil's default component. root and attachToRoot are passed
        // through to inflation unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmPostAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmPostAdvertBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_post_advert, root, attachToRoot, component);
    }
    public static FragmentConfirmPostAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmPostAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent, so no container's layout params are applied. The
        // caller must add the view itself.
        return ViewDataBinding.<FragmentConfirmPostAdvertBinding>inflateInternal(inflater, com.pp.otc.R.layout.fragment_confirm_post_advert, null, false, component);
    }
    public static FragmentConfirmPostAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmPostAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind builds for this layout's id on the given
        // view.
        return (FragmentConfirmPostAdvertBinding)bind(component, view, com.pp.otc.R.layout.fragment_confirm_post_advert);
    }
}

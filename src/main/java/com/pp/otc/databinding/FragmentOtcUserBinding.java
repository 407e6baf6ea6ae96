/*
 * Exposes the views of the fragment_otc_user layout as public final fields and provides static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_otc_user, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, so its argument list must follow this class's parameter order.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Abstract because view lookup and rebinding happen in FragmentOtcUserBindingImpl; this type fixes
 * the set of fields that callers compile against.
 */
public abstract class FragmentOtcUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertiserState;

  @NonNull
  public final ConstraintLayout advertisers;

  @NonNull
  public final TextView auditAdvertisers;

  @NonNull
  public final TextView auditEmail;

  @NonNull
  public final TextView auditPhone;

  @NonNull
  public final TextView avePayMin;

  @NonNull
  public final TextView avePayMinTip;

  @NonNull
  public final TextView aveReleaseMin;

  @NonNull
  public final TextView aveReleaseMinTip;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Of these views, edit is the only one that FragmentOtcUserBindingImpl.executeBindings acts on.
   */
  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout helpCenter;

  @NonNull
  public final AppCompatImageView ivAdvertisers;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivPay;

  /**
   * The subclass fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final TextView marginAdvertisers;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderCountTip;

  @NonNull
  public final ConstraintLayout payChannel;

  @NonNull
  public final TextView subName;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order. The subclass
   * must cast each slot in this same sequence, and two neighbouring parameters of the same type
   * would be swapped without any error.
   */
  protected FragmentOtcUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertiserState, ConstraintLayout advertisers,
      TextView auditAdvertisers, TextView auditEmail,
      TextView auditPhone, TextView avePayMin, TextView avePayMinTip,
      TextView aveReleaseMin, TextView aveReleaseMinTip,
      AppCompatImageView back, AppCompatImageView edit, TextView header,
      ConstraintLayout helpCenter, AppCompatImageView ivAdvertisers, AppCompatImageView ivHelp,
      AppCompatImageView ivPay, LinearLayoutCompat layoutParent,
      TextView marginAdvertisers, TextView name, TextView orderCount,
      TextView orderCountTip, ConstraintLayout payChannel, TextView subName) {
    // ViewDataBinding receives the component, the root and the count of observed fields before any
    // view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserState = advertiserState;
    this.advertisers = advertisers;
    this.auditAdvertisers = auditAdvertisers;
    this.auditEmail = auditEmail;
    this.auditPhone = auditPhone;
    this.avePayMin = avePayMin;
    this.avePayMinTip = avePayMinTip;
    this.aveReleaseMin = aveReleaseMin;
    this.aveReleaseMinTip = aveReleaseMinTip;
    this.back = back;
    this.edit = edit;
    this.header = header;
    this.helpCenter = helpCenter;
    this.ivAdvertisers = ivAdvertisers;
    this.ivHelp = ivHelp;
    this.ivPay = ivPay;
    this.layoutParent = layoutParent;
    this.marginAdvertisers = marginAdvertisers;
    this.name = name;
    this.orderCount = orderCount;
    this.orderCountTip = orderCountTip;
    this.payChannel = payChannel;
    this.subName = subName;
  }

  /**
   * Shorthand that uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentOtcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentOtcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtcUserBinding>inflateInternal(inflater, R.layout.fragment_otc_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentOtcUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentOtcUserBinding>inflateInternal(inflater, R.layout.fragment_otc_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOtcUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtcUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (FragmentOtcUserBinding)bind(component, view, R.layout.fragment_otc_user);
  }
}

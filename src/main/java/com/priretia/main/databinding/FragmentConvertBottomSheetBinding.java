/*
 * Declares the typed view holder for the fragment_convert_bottom_sheet layout: thirteen public
 * final view fields, each set once by the constructor, plus static factories that inflate that
 * layout or bind an existing view of it. It declares no bindable variable, so callers only reach
 * views through it. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, and those hand the layout id to ViewDataBinding, which
 * returns the binding built for that layout.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

/**
 * Abstract because the view lookup lives in a subclass that supplies every view to the
 * constructor.
 */
public abstract class FragmentConvertBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final BLConstraintLayout clFrom;

  @NonNull
  public final BLConstraintLayout clTo;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView coinFrom;

  @NonNull
  public final TextView coinTo;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final BLEditText convertFrom;

  @NonNull
  public final BLEditText convertTo;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView switchCoin;

  @NonNull
  public final TextView title;

  protected FragmentConvertBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, BLConstraintLayout clFrom,
      BLConstraintLayout clTo, AppCompatImageView close, TextView coinFrom, TextView coinTo,
      TextView confirm, BLEditText convertFrom, BLEditText convertTo, TextView errorTips,
      View headerBg, AppCompatImageView switchCoin, TextView title) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and set only here, so a view held by this binding never changes for its
    // lifetime.
    this.balance = balance;
    this.clFrom = clFrom;
    this.clTo = clTo;
    this.close = close;
    this.coinFrom = coinFrom;
    this.coinTo = coinTo;
    this.confirm = confirm;
    this.convertFrom = convertFrom;
    this.convertTo = convertTo;
    this.errorTips = errorTips;
    this.headerBg = headerBg;
    this.switchCoin = switchCoin;
    this.title = title;
  }

  @NonNull
  public static FragmentConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, and a null root gives none.
    return ViewDataBinding.<FragmentConvertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_convert_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentConvertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_convert_bottom_sheet, null, false, component);
  }

  public static FragmentConvertBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvertBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, so the library returns this layout's
    // binding type.
    return (FragmentConvertBottomSheetBinding)bind(component, view, R.layout.fragment_convert_bottom_sheet);
  }
}

/*
 * Wraps a popup with two views, express and self, both typed as plain View, so callers need a cast
 * for anything beyond View methods. Binding objects come from inflate or bind, which pass through
 * ViewDataBinding with the default DataBindingComponent; no variables are declared.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for popup_otc_booking_type: one field per view with an id, no variables.
 */
public abstract class PopupOtcBookingTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View express;

  @NonNull
  public final android.view.View self;

  protected PopupOtcBookingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View express,
      android.view.View self) {
    super(_bindingComponent, _root, _localFieldCount);
    this.express = express;
    this.self = self;
  }

  @NonNull
  public static PopupOtcBookingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // popup view is also attached.
    return ViewDataBinding.<PopupOtcBookingTypeBinding>inflateInternal(inflater, R.layout.popup_otc_booking_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupOtcBookingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupOtcBookingTypeBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (PopupOtcBookingTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_otc_booking_type);
  }
}

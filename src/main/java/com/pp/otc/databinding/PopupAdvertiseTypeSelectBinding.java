/*
 * Gives a popup's three TextView options, all, purchase and sell, as final fields set by the
 * subclass constructor. Static inflate and bind methods go through ViewDataBinding and the default
 * DataBindingComponent. No variables are declared, so the caller sets click handling and styling
 * on the fields.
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
 * Binding for popup_advertise_type_select: one field per view with an id, no variables.
 */
public abstract class PopupAdvertiseTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView all;

  @NonNull
  public final android.widget.TextView purchase;

  @NonNull
  public final android.widget.TextView sell;

  protected PopupAdvertiseTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView all,
      android.widget.TextView purchase,
      android.widget.TextView sell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.purchase = purchase;
    this.sell = sell;
  }

  @NonNull
  public static PopupAdvertiseTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the view
    // is also added to it.
    return ViewDataBinding.<PopupAdvertiseTypeSelectBinding>inflateInternal(inflater, R.layout.popup_advertise_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAdvertiseTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupAdvertiseTypeSelectBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (PopupAdvertiseTypeSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_advertise_type_select);
  }
}

/*
 * Gives typed access to the single payment TextView of item_payment_filter. The binding is made by
 * inflating that layout or by attaching to an inflated view, and the default DataBindingUtil
 * component is passed in both cases.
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
 * Binding for item_payment_filter: one field per view with an id, no variables.
 */
public abstract class ItemPaymentFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView payment;

  protected ItemPaymentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView payment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payment = payment;
  }

  @NonNull
  public static ItemPaymentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentFilterBinding>inflateInternal(inflater, R.layout.item_payment_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentFilterBinding bind(@NonNull View view) {
    // The layout id selects which binding is built for the view, so the view must be a root
    // inflated from item_payment_filter.
    return (ItemPaymentFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_payment_filter);
  }
}

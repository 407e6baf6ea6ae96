/*
 * Exposes six views of item_order_payment as public final fields, two TextViews and four plain
 * Views. The binding is made either by inflating the layout through
 * ViewDataBinding.inflateInternal or by binding a view that was already inflated from it.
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
 * Binding for item_order_payment: one field per view with an id, no variables.
 */
public abstract class ItemOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View add;

  @NonNull
  public final android.widget.TextView channelName;

  @NonNull
  public final android.view.View colorType;

  @NonNull
  public final android.view.View itemLayout;

  @NonNull
  public final android.view.View optimal;

  @NonNull
  public final android.widget.TextView price;

  /**
   * Receives the views in the order add, channelName, colorType, itemLayout, optimal, price, which
   * matches slots 1 to 6 of the implementation's id table. A change to this order must be matched
   * there.
   */
  protected ItemOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View add,
      android.widget.TextView channelName,
      android.view.View colorType,
      android.view.View itemLayout,
      android.view.View optimal,
      android.widget.TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.channelName = channelName;
    this.colorType = colorType;
    this.itemLayout = itemLayout;
    this.optimal = optimal;
    this.price = price;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderPaymentBinding>inflateInternal(inflater, R.layout.item_order_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemOrderPaymentBinding bind(@NonNull View view) {
    return (ItemOrderPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_payment);
  }
}

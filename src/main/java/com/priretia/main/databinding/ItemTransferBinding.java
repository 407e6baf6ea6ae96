/*
 * Holds the amount, date and title TextViews of one transfer row as final fields for direct text
 * updates. The inflate overloads create the view from R.layout.item_transfer, and the bind
 * overload attaches to an existing one. All three pass the default binding component and rely on
 * the library to build the concrete subclass.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the item_transfer layout: one field per view with an id.
 */
public abstract class ItemTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Field assignment only; the views arrive already cast by the subclass, in amount, date, title
   * order.
   */
  protected ItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, android.widget.TextView date, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTransferBinding>inflateInternal(inflater, R.layout.item_transfer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library's lookup for R.layout.item_transfer yields this binding type.
   */
  public static ItemTransferBinding bind(@NonNull View view) {
    return (ItemTransferBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_transfer);
  }
}

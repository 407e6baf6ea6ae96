/*
 * Exposes one withdrawal address row: three TextViews plus an edit view typed as plain View, so
 * any view class the layout declares for it passes the cast. Callers inflate
 * R.layout.item_withdraw_address or bind a recycled row view, then write text and attach listeners
 * through these fields. Nothing is bound from a data variable.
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
 * Binding for the item_withdraw_address layout: one field per view with an id.
 */
public abstract class ItemWithdrawAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView chain;

  /**
   * Only View methods such as setOnClickListener are reachable without a further cast.
   */
  @NonNull
  public final android.view.View edit;

  @NonNull
  public final android.widget.TextView remark;

  protected ItemWithdrawAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.TextView chain, android.view.View edit, android.widget.TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chain = chain;
    this.edit = edit;
    this.remark = remark;
  }

  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawAddressBinding>inflateInternal(inflater, R.layout.item_withdraw_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemWithdrawAddressBinding>inflateInternal(inflater, R.layout.item_withdraw_address, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for view using the default component; the layout id tells the library
   * which subclass to build.
   */
  public static ItemWithdrawAddressBinding bind(@NonNull View view) {
    return (ItemWithdrawAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_address);
  }
}

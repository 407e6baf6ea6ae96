/*
 * Exposes the coin-pair popup's list, cancel button and search field, set once through the
 * protected constructor. Static inflate and bind factories return the binding for
 * R.layout.coin_pair_popup_window using the default component.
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
 * Binding for the coin_pair_popup_window layout: one field per view with an id (recyclerView, cancel, search).
 */
public abstract class CoinPairPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.EditText search;

  /**
   * Arguments follow field order; CoinPairPopupWindowBindingImpl passes 0 observed fields.
   */
  protected CoinPairPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView cancel, android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancel = cancel;
    this.search = search;
  }

  /**
   * With attachToRoot true the inflated view is added to root; either way the returned binding
   * wraps the inflated layout.
   */
  @NonNull
  public static CoinPairPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoinPairPopupWindowBinding>inflateInternal(inflater, R.layout.coin_pair_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static CoinPairPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CoinPairPopupWindowBinding>inflateInternal(inflater, R.layout.coin_pair_popup_window, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of that layout.
   */
  public static CoinPairPopupWindowBinding bind(@NonNull View view) {
    return (CoinPairPopupWindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.coin_pair_popup_window);
  }
}

/*
 * Base binding for popup_coin_info: a cancel TextView, a RecyclerView and a search EditText. A
 * generated subclass fills the three fields. The static methods inflate the layout or bind an
 * existing root through the data-binding runtime with the default component.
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
 * Binding for the popup_coin_info layout: one field per view with an id.
 */
public abstract class PopupCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Exposed without an adapter or layout manager; nothing in this class sets them up.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only the view is exposed; no text listener is attached here.
   */
  @NonNull
  public final android.widget.EditText search;

  protected PopupCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @NonNull
  public static PopupCoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupCoinInfoBinding>inflateInternal(inflater, R.layout.popup_coin_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root is returned unattached.
    return ViewDataBinding.<PopupCoinInfoBinding>inflateInternal(inflater, R.layout.popup_coin_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupCoinInfoBinding bind(@NonNull View view) {
    // The cast expects a view inflated from popup_coin_info.
    return (PopupCoinInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_coin_info);
  }
}

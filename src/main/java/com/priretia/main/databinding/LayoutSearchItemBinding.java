/*
 * Holds the market name TextView and the collect icon of a search result row. Static helpers
 * inflate the layout or bind an existing view using the default binding component. The subclass
 * finds both views and passes them in.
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
 * Binding for the layout_search_item layout: one field per view with an id (coinMarket, collect).
 */
public abstract class LayoutSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinMarket;

  @NonNull
  public final android.widget.ImageView collect;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected LayoutSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coinMarket, android.widget.ImageView collect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinMarket = coinMarket;
    this.collect = collect;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through. True adds the row to root, and false only borrows
    // root's layout params.
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchItemBinding bind(@NonNull View view) {
    // For a view already inflated from layout_search_item, such as a recycled row.
    return (LayoutSearchItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_item);
  }
}

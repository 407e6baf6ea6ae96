/*
 * Holds the views of a slide contract row: the item container, market name, second name, price,
 * range text and collect icon. Callers fill the text views and use the container and icon
 * directly. The static helpers inflate layout_slide_contract_item or bind an existing view with
 * the default binding component.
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
 * Binding for the layout_slide_contract_item layout: one field per view with an id (layoutItem, coinMarket, idmlName2, idmlPrice, range, collect).
 */
public abstract class LayoutSlideContractItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutItem;

  @NonNull
  public final android.widget.TextView coinMarket;

  @NonNull
  public final android.widget.TextView idmlName2;

  @NonNull
  public final android.widget.TextView idmlPrice;

  @NonNull
  public final android.widget.TextView range;

  @NonNull
  public final android.widget.ImageView collect;

  /**
   * Stores the six views as given. The subclass decides which slot each one comes from.
   */
  protected LayoutSlideContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutItem, android.widget.TextView coinMarket, android.widget.TextView idmlName2, android.widget.TextView idmlPrice, android.widget.TextView range, android.widget.ImageView collect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.coinMarket = coinMarket;
    this.idmlName2 = idmlName2;
    this.idmlPrice = idmlPrice;
    this.range = range;
    this.collect = collect;
  }

  @NonNull
  public static LayoutSlideContractItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False returns it unattached, with root only
    // supplying layout params.
    return ViewDataBinding.<LayoutSlideContractItemBinding>inflateInternal(inflater, R.layout.layout_slide_contract_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSlideContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<LayoutSlideContractItemBinding>inflateInternal(inflater, R.layout.layout_slide_contract_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSlideContractItemBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (LayoutSlideContractItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_slide_contract_item);
  }
}

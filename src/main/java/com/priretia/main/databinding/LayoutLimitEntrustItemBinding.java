/*
 * Exposes the nine TextViews of a limit order row as final fields and offers static factories for
 * the row. Each non-deprecated factory fills in DataBindingUtil's default component and calls its
 * deprecated twin. That twin passes the layout id and component to inflateInternal or to bind. The
 * subclass finds the views and calls the constructor, and callers then write text into the fields.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for R.layout.layout_limit_entrust_item, a futures limit order row. It has no variables, so
 * callers set all text directly through these fields.
 */
public abstract class LayoutLimitEntrustItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final TextView entrustCountValue;

  @NonNull
  public final TextView entrustPriceValue;

  @NonNull
  public final TextView entrustStatus;

  @NonNull
  public final TextView entrustType;

  @NonNull
  public final TextView guaranteeAssetValue;

  @NonNull
  public final TextView positionTypeValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tradeCountValue;

  /**
   * Parameters follow the alphabetical order of the fields, the order the Impl passes them in.
   */
  protected LayoutLimitEntrustItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinMarket, TextView entrustCountValue, TextView entrustPriceValue, TextView entrustStatus, TextView entrustType, TextView guaranteeAssetValue, TextView positionTypeValue, TextView time, TextView tradeCountValue) {
    // _localFieldCount is the number of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinMarket = coinMarket;
    this.entrustCountValue = entrustCountValue;
    this.entrustPriceValue = entrustPriceValue;
    this.entrustStatus = entrustStatus;
    this.entrustType = entrustType;
    this.guaranteeAssetValue = guaranteeAssetValue;
    this.positionTypeValue = positionTypeValue;
    this.time = time;
    this.tradeCountValue = tradeCountValue;
  }

  @NonNull
  public static LayoutLimitEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot true, the row is added to
    // root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLimitEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply its own binding component in place of the
    // default one.
    return ViewDataBinding.<LayoutLimitEntrustItemBinding>inflateInternal(inflater, R.layout.layout_limit_entrust_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLimitEntrustItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the row's root are not applied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLimitEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLimitEntrustItemBinding>inflateInternal(inflater, R.layout.layout_limit_entrust_item, null, false, component);
  }

  @NonNull
  public static LayoutLimitEntrustItemBinding bind(@NonNull View view) {
    // For a view already inflated from layout_limit_entrust_item, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLimitEntrustItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that bind builds for layout_limit_entrust_item, cast to this type.
    return (LayoutLimitEntrustItemBinding)bind(component, view, R.layout.layout_limit_entrust_item);
  }
}

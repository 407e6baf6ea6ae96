/*
 * Gives typed access to the title text and the tips view of the layout_market_tab_item layout.
 * tips is typed as a plain View. The layout declares no binding variables. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public abstract class LayoutMarketTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tips;

  /**
   * Stores the two views once the base class is set up; _localFieldCount is forwarded unchanged.
   */
  protected LayoutMarketTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle, View tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.tips = tips;
  }

  @NonNull
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketTabItemBinding>inflateInternal(inflater, R.layout.layout_market_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarketTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketTabItemBinding>inflateInternal(inflater, R.layout.layout_market_tab_item, null, false, component);
  }

  @NonNull
  public static LayoutMarketTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarketTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarketTabItemBinding)bind(component, view, R.layout.layout_market_tab_item);
  }
}

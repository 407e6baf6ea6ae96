/*
 * Declares the data-binding holder for the item_coin_pair layout: one coinPair text view and a
 * bindable CoinPairItem model. The inflate and bind overloads all pass this layout to the
 * library's inflateInternal or bind, and the variants without a component use the default one. The
 * concrete subclass implements setDataModel so that a new model marks the binding dirty and
 * schedules a refresh.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.view.CoinPairItem;

public abstract class ItemCoinPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinPair;

  /**
   * Read by getDataModel and set through the subclass's setDataModel. A null value is allowed and
   * leads to null text with the unselected style.
   */
  @Bindable
  protected CoinPairItem mDataModel;

  protected ItemCoinPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinPair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinPair = coinPair;
  }

  public CoinPairItem getDataModel() {
    return mDataModel;
  }

  public abstract void setDataModel(@Nullable CoinPairItem dataModel);

  @NonNull
  public static ItemCoinPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinPairBinding>inflateInternal(inflater, R.layout.item_coin_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinPairBinding>inflateInternal(inflater, R.layout.item_coin_pair, null, false, component);
  }

  @NonNull
  public static ItemCoinPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for item_coin_pair is this type; bind with a view
    // from another layout would fail here.
    return (ItemCoinPairBinding)bind(component, view, R.layout.item_coin_pair);
  }
}

/*
 * Holds typed, final references to the ten text views of one item_detail_history row, so an
 * adapter can write values straight into them. All ten are TextViews, passed in by the concrete
 * subclass through the protected constructor. inflate creates the row and its binding together,
 * with or without a parent, while bind wraps a view already inflated from item_detail_history;
 * every path uses DataBindingUtil's default component.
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
 * Binding for the item_detail_history layout: one field per view with an id (coinName, time, type, price, makeDealAmount, makeDealTips, feeTips, totalTips, fee, totalAmount).
 */
public abstract class ItemDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinName;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView makeDealAmount;

  @NonNull
  public final android.widget.TextView makeDealTips;

  @NonNull
  public final android.widget.TextView feeTips;

  @NonNull
  public final android.widget.TextView totalTips;

  @NonNull
  public final android.widget.TextView fee;

  @NonNull
  public final android.widget.TextView totalAmount;

  /**
   * The ten views must arrive in the same order the subclass reads its slots 1 to 10; since they
   * all share one type, a wrong order would still compile.
   */
  protected ItemDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coinName, android.widget.TextView time, android.widget.TextView type, android.widget.TextView price, android.widget.TextView makeDealAmount, android.widget.TextView makeDealTips, android.widget.TextView feeTips, android.widget.TextView totalTips, android.widget.TextView fee, android.widget.TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.time = time;
    this.type = type;
    this.price = price;
    this.makeDealAmount = makeDealAmount;
    this.makeDealTips = makeDealTips;
    this.feeTips = feeTips;
    this.totalTips = totalTips;
    this.fee = fee;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static ItemDetailHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemDetailHistoryBinding>inflateInternal(inflater, R.layout.item_detail_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDetailHistoryBinding>inflateInternal(inflater, R.layout.item_detail_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_detail_history; the layout id picks the binding
   * class built for it.
   */
  public static ItemDetailHistoryBinding bind(@NonNull View view) {
    return (ItemDetailHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_history);
  }
}

/*
 * Gives typed access to four TextViews of one record row, each assigned once in the constructor
 * and never changed. Rows are built by inflating R.layout.item_trading_recored_list or by binding
 * a view already inflated from it. Both routes go through the library's layout-id lookup with the
 * default component, which creates the concrete subclass that supplies the views.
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
 * Binding for the item_trading_recored_list layout: one field per view with an id.
 */
public abstract class ItemTradingRecoredListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itrlNum;

  @NonNull
  public final android.widget.TextView itrlStatu;

  @NonNull
  public final android.widget.TextView itrlTime;

  @NonNull
  public final android.widget.TextView itrlType;

  /**
   * Argument order must match the order in which the subclass casts its slots 1 to 4; swapping two
   * would put each TextView in the other's field without any error.
   */
  protected ItemTradingRecoredListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itrlNum, android.widget.TextView itrlStatu, android.widget.TextView itrlTime, android.widget.TextView itrlType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itrlNum = itrlNum;
    this.itrlStatu = itrlStatu;
    this.itrlTime = itrlTime;
    this.itrlType = itrlType;
  }

  @NonNull
  public static ItemTradingRecoredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTradingRecoredListBinding>inflateInternal(inflater, R.layout.item_trading_recored_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTradingRecoredListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the root element are not applied, which
    // matters for list rows.
    return ViewDataBinding.<ItemTradingRecoredListBinding>inflateInternal(inflater, R.layout.item_trading_recored_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTradingRecoredListBinding bind(@NonNull View view) {
    return (ItemTradingRecoredListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trading_recored_list);
  }
}

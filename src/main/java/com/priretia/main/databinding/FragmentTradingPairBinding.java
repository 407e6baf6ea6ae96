/*
 * Base binding for fragment_trading_pair that exposes the RecyclerView and the cancel text view
 * and holds a handler of type DialogTradingPairFragment. The handler is marked @Bindable, so it
 * gets an id in BR. The subclass uses that id both to accept the handler through setVariable and
 * to announce changes to it. setHandler is left to the subclass, and getHandler just reads the
 * stored field.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class FragmentTradingPairBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tradingPairRelative;

  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Null until setHandler is called; the subclass writes this field and this class only reads it.
   */
  @Bindable
  protected com.priretia.main.fragment.DialogTradingPairFragment mHandler;

  protected FragmentTradingPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView tradingPairRelative,
      android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradingPairRelative = tradingPairRelative;
    this.cancel = cancel;
  }

  public abstract void setHandler(@Nullable com.priretia.main.fragment.DialogTradingPairFragment handler);

  @Nullable
  public com.priretia.main.fragment.DialogTradingPairFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTradingPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTradingPairBinding>inflateInternal(inflater, R.layout.fragment_trading_pair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradingPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the new tree stands alone.
    return inflate(inflater, null, false);
  }

  public static FragmentTradingPairBinding bind(@NonNull View view) {
    return (FragmentTradingPairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_trading_pair);
  }
}

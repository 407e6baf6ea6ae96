/*
 * Holds typed references to the views of the fragment_contract_market layout, plus one bindable
 * ContractMarketFragment handler. The views are four column-label TextViews and a parent
 * ConstraintLayout, along with a SmartRefreshLayout, its RefreshHeaderView header and a
 * RecyclerView. Every inflate and bind factory passes this layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass implements setHandler; the getter here only reads
 * mHandler.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.ContractMarketFragment;
import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers work through the view fields and handler accessors. Any instance from
 * inflate or bind is a subclass.
 */
public abstract class FragmentContractMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount24hTv;

  @NonNull
  public final TextView contractMarketTv;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final TextView lastPriceTv;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView rateLimitTv;

  @NonNull
  public final RecyclerView rvMarket;

  /**
   * Null until the subclass's setHandler stores a value.
   */
  @Bindable
  protected ContractMarketFragment mHandler;

  /**
   * Stores each view passed in by the subclass and forwards the binding component, root and local
   * field count to ViewDataBinding.
   */
  protected FragmentContractMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount24hTv, TextView contractMarketTv,
      RefreshHeaderView header, TextView lastPriceTv, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, TextView rateLimitTv, RecyclerView rvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount24hTv = amount24hTv;
    this.contractMarketTv = contractMarketTv;
    this.header = header;
    this.lastPriceTv = lastPriceTv;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.rateLimitTv = rateLimitTv;
    this.rvMarket = rvMarket;
  }

  public abstract void setHandler(@Nullable ContractMarketFragment handler);

  @Nullable
  public ContractMarketFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentContractMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractMarketBinding>inflateInternal(inflater, R.layout.fragment_contract_market, null, false, component);
  }

  /**
   * When root is given with attachToRoot false, root supplies layout params without receiving the
   * view.
   */
  @NonNull
  public static FragmentContractMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractMarketBinding>inflateInternal(inflater, R.layout.fragment_contract_market, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_contract_market. The cast in the two-argument
   * overload assumes that layout.
   */
  public static FragmentContractMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractMarketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContractMarketBinding)bind(component, view, R.layout.fragment_contract_market);
  }
}

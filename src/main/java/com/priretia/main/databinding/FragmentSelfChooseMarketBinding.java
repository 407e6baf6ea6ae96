/*
 * Holds nineteen views of the self-choose market screen and a bindable handler. It offers an
 * inflate and a bind entry point that use ViewDataBinding with the default component. The concrete
 * binding locates the views, passes them in constructor order, implements setHandler and wires the
 * header clicks.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.SelfChooseMarketFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_self_choose_market: the coin and contract tabs with their sortable
 * headers and lists, the hot-coin suggestions shown while nothing is chosen, and the handler.
 */
public abstract class FragmentSelfChooseMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOther;

  @NonNull
  public final TextView addSelf;

  @NonNull
  public final TextView amount24hTv;

  @NonNull
  public final LinearLayout coinSortView;

  @NonNull
  public final TextView coinTab;

  @NonNull
  public final TextView contractMarketTv;

  @NonNull
  public final LinearLayout contractSortView;

  @NonNull
  public final TextView contractTab;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView lastPriceTv;

  /**
   * Receives the layout's root view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  /**
   * The concrete binding routes this header's click to onMarketSortClick.
   */
  @NonNull
  public final TextView marketTv;

  @NonNull
  public final TextView newestPriceTv;

  @NonNull
  public final TextView priceLimitTv;

  @NonNull
  public final TextView rateLimitTv;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvHotCoin;

  @NonNull
  public final RecyclerView rvMarket;

  /**
   * The concrete binding reads this once per binding pass and captures it in the header listeners.
   */
  @Bindable
  protected SelfChooseMarketFragment mHandler;

  /**
   * Parameters are in alphabetical order by field name. Many share the TextView or LinearLayout
   * type, so swapping two arguments still compiles but binds the wrong view.
   */
  protected FragmentSelfChooseMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addOther, TextView addSelf, TextView amount24hTv,
      LinearLayout coinSortView, TextView coinTab, TextView contractMarketTv,
      LinearLayout contractSortView, TextView contractTab, LinearLayout emptyView,
      TextView lastPriceTv, LinearLayout layoutParent, SmartRefreshLayout layoutSwipe,
      TextView marketTv, TextView newestPriceTv, TextView priceLimitTv, TextView rateLimitTv,
      RecyclerView rvContract, RecyclerView rvHotCoin, RecyclerView rvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOther = addOther;
    this.addSelf = addSelf;
    this.amount24hTv = amount24hTv;
    this.coinSortView = coinSortView;
    this.coinTab = coinTab;
    this.contractMarketTv = contractMarketTv;
    this.contractSortView = contractSortView;
    this.contractTab = contractTab;
    this.emptyView = emptyView;
    this.lastPriceTv = lastPriceTv;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.marketTv = marketTv;
    this.newestPriceTv = newestPriceTv;
    this.priceLimitTv = priceLimitTv;
    this.rateLimitTv = rateLimitTv;
    this.rvContract = rvContract;
    this.rvHotCoin = rvHotCoin;
    this.rvMarket = rvMarket;
  }

  /**
   * The concrete binding stores the handler, sets flag 0x1 and requests a pass that rebuilds the
   * header listeners.
   */
  public abstract void setHandler(@Nullable SelfChooseMarketFragment handler);

  @Nullable
  public SelfChooseMarketFragment getHandler() {
    // Null until setHandler is called with a handler.
    return mHandler;
  }

  @NonNull
  public static FragmentSelfChooseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSelfChooseMarketBinding>inflateInternal(inflater, R.layout.fragment_self_choose_market, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfChooseMarketBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_self_choose_market layout; the result is cast to
    // this type.
    return (FragmentSelfChooseMarketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self_choose_market);
  }
}

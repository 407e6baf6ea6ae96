/*
 * Declares the market quotations binding: six views as final fields, plus a bindable handler and a
 * nullable Boolean refresh switch. Each variable has a getter here and an abstract setter that the
 * subclass implements. The static inflate and bind methods pass this layout's id and the default
 * component to ViewDataBinding.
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
import com.priretia.main.fragment.MarketQuotationsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_market_quotations: the three sortable column headers, the pull-to-refresh
 * list of tickers, the MarketQuotationsFragment handler and whether pulling refreshes.
 */
public abstract class FragmentMarketQuotationsBinding extends ViewDataBinding {
  /**
   * The layout root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final TextView marketTv;

  @NonNull
  public final TextView newestPriceTv;

  @NonNull
  public final TextView priceLimitTv;

  @NonNull
  public final RecyclerView rvMarket;

  @Bindable
  protected MarketQuotationsFragment mHandler;

  /**
   * A boxed Boolean, so it may be null as well as true or false; the subclass treats null like
   * false.
   */
  @Bindable
  protected Boolean mIsNeedRefresh;

  /**
   * Parameter order follows the subclass's argument order, not the slot order: layoutParent is
   * slot 0 and layoutSwipe is slot 4.
   */
  protected FragmentMarketQuotationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutParent, SmartRefreshLayout layoutSwipe,
      TextView marketTv, TextView newestPriceTv, TextView priceLimitTv, RecyclerView rvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.marketTv = marketTv;
    this.newestPriceTv = newestPriceTv;
    this.priceLimitTv = priceLimitTv;
    this.rvMarket = rvMarket;
  }

  public abstract void setHandler(@Nullable MarketQuotationsFragment handler);

  @Nullable
  public MarketQuotationsFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setIsNeedRefresh(@Nullable Boolean isNeedRefresh);

  @Nullable
  public Boolean getIsNeedRefresh() {
    return mIsNeedRefresh;
  }

  @NonNull
  public static FragmentMarketQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentMarketQuotationsBinding>inflateInternal(inflater, R.layout.fragment_market_quotations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketQuotationsBinding bind(@NonNull View view) {
    // The cast is needed because the library method returns the general binding type.
    return (FragmentMarketQuotationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_quotations);
  }
}

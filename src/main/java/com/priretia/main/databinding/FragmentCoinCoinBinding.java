/*
 * Holds typed references to the views of the fragment_coin_coin layout plus a bindable MainVm
 * slot, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor is
 * protected and takes every view reference from a concrete subclass, which also implements
 * setViewModel. Callers therefore get an instance only through these factories and then set the
 * view model on it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.priretia.main.R;
import com.priretia.main.viewmodel.MainVm;
import com.priretia.mvvmhabit.view.OnlyFontTypeEditText;
import com.jaygoo.widget.RangeSeekBar;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCoinCoinBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * instance for the whole life of this binding. The layout decides which widget each field holds,
   * and a type mismatch shows up as a ClassCastException where the subclass casts the mapped
   * views.
   */
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView addBalance;

  @NonNull
  public final View addReduceLine;

  @NonNull
  public final BLEditText amount;

  @NonNull
  public final TextView asset;

  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final TextView balance;

  @NonNull
  public final FrameLayout bottomKChart;

  @NonNull
  public final LinearLayoutCompat bottomKChartLayout;

  @NonNull
  public final LinearLayoutCompat bottomKChartTip;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final BLCheckBox checkBox;

  @NonNull
  public final BLConstraintLayout clAmount;

  @NonNull
  public final LinearLayout clAmountLayout;

  @NonNull
  public final BLConstraintLayout clVolume;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final LinearLayout coinNameLayout;

  @NonNull
  public final RecyclerView coinOrders;

  @NonNull
  public final TextView currentOrder;

  @NonNull
  public final LinearLayout depthHeader;

  @NonNull
  public final RecyclerView depthRecycler;

  @NonNull
  public final ConstraintLayout depthRecyclerLayout;

  @NonNull
  public final LinearLayout depthTypeLayout;

  @NonNull
  public final ImageView dlAllEntrust;

  @NonNull
  public final TextView dlBuy;

  @NonNull
  public final TextView dlDealBtn;

  @NonNull
  public final TextView dlDepthNumLabel;

  @NonNull
  public final TextView dlDepthPriceLabel;

  @NonNull
  public final TextView dlPercent;

  @NonNull
  public final TextView dlSale;

  @NonNull
  public final TextView dlXjRmb;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView fdLeftLayout1;

  @NonNull
  public final TextView fdName;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView icDepthBuy;

  @NonNull
  public final ImageView icDepthBuyAndSell;

  @NonNull
  public final ImageView icDepthSell;

  @NonNull
  public final RangeSeekBar indicatorProgress;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout limitPrice;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView marketPriceTips;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final LinearLayout operator;

  @NonNull
  public final ConstraintLayout orderTips;

  @NonNull
  public final BLTextView orderType;

  @NonNull
  public final OnlyFontTypeEditText price;

  @NonNull
  public final View priceLine;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final AppCompatImageView reduce;

  @NonNull
  public final BLTextView revokeAll;

  @NonNull
  public final ScrollableLayout scroll;

  @NonNull
  public final TextView selector;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView toKlineIv;

  @NonNull
  public final FrameLayout topKChart;

  @NonNull
  public final LinearLayoutCompat topKChartLayout;

  @NonNull
  public final LinearLayoutCompat topKChartTip;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final ConstraintLayout trade;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ConstraintLayout usableBalance;

  @NonNull
  public final TextView usableTips;

  @NonNull
  public final BLEditText volume;

  @NonNull
  public final TextView volumeUnit;

  @Bindable
  protected MainVm mViewModel;

  /**
   * Parameter order must stay in step with the positional argument list in the subclass. Many
   * parameters share a type such as TextView, so swapping two would still compile but bind each
   * field to the wrong view. _localFieldCount sizes the base class's table of observed local
   * fields.
   */
  protected FragmentCoinCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView add, AppCompatImageView addBalance, View addReduceLine, BLEditText amount,
      TextView asset, RecyclerView assets, TextView balance, FrameLayout bottomKChart,
      LinearLayoutCompat bottomKChartLayout, LinearLayoutCompat bottomKChartTip, TextView bottomTip,
      BLCheckBox checkBox, BLConstraintLayout clAmount, LinearLayout clAmountLayout,
      BLConstraintLayout clVolume, LinearLayout coinLayout, LinearLayout coinNameLayout,
      RecyclerView coinOrders, TextView currentOrder, LinearLayout depthHeader,
      RecyclerView depthRecycler, ConstraintLayout depthRecyclerLayout, LinearLayout depthTypeLayout,
      ImageView dlAllEntrust, TextView dlBuy, TextView dlDealBtn, TextView dlDepthNumLabel,
      TextView dlDepthPriceLabel, TextView dlPercent, TextView dlSale, TextView dlXjRmb,
      TextView emptyTips, ConstraintLayout emptyView, ImageView fdLeftLayout1, TextView fdName,
      ConstraintLayout header, ImageView icDepthBuy, ImageView icDepthBuyAndSell,
      ImageView icDepthSell, RangeSeekBar indicatorProgress, AppCompatImageView ivEmpty,
      ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, ConstraintLayout limitPrice,
      TextView marketPrice, TextView marketPriceTips, ConstraintLayout operateLayout,
      LinearLayout operator, ConstraintLayout orderTips, BLTextView orderType,
      OnlyFontTypeEditText price, View priceLine, TextView progressTxt, AppCompatImageView reduce,
      BLTextView revokeAll, ScrollableLayout scroll, TextView selector, ImageView setting,
      ImageView toKlineIv, FrameLayout topKChart, LinearLayoutCompat topKChartLayout,
      LinearLayoutCompat topKChartTip, TextView topTip, ConstraintLayout trade, TextView unit,
      ConstraintLayout usableBalance, TextView usableTips, BLEditText volume, TextView volumeUnit) {
    // The base constructor has to run first, because it stores the root view and binding component
    // and allocates the observer table before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addBalance = addBalance;
    this.addReduceLine = addReduceLine;
    this.amount = amount;
    this.asset = asset;
    this.assets = assets;
    this.balance = balance;
    this.bottomKChart = bottomKChart;
    this.bottomKChartLayout = bottomKChartLayout;
    this.bottomKChartTip = bottomKChartTip;
    this.bottomTip = bottomTip;
    this.checkBox = checkBox;
    this.clAmount = clAmount;
    this.clAmountLayout = clAmountLayout;
    this.clVolume = clVolume;
    this.coinLayout = coinLayout;
    this.coinNameLayout = coinNameLayout;
    this.coinOrders = coinOrders;
    this.currentOrder = currentOrder;
    this.depthHeader = depthHeader;
    this.depthRecycler = depthRecycler;
    this.depthRecyclerLayout = depthRecyclerLayout;
    this.depthTypeLayout = depthTypeLayout;
    this.dlAllEntrust = dlAllEntrust;
    this.dlBuy = dlBuy;
    this.dlDealBtn = dlDealBtn;
    this.dlDepthNumLabel = dlDepthNumLabel;
    this.dlDepthPriceLabel = dlDepthPriceLabel;
    this.dlPercent = dlPercent;
    this.dlSale = dlSale;
    this.dlXjRmb = dlXjRmb;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.fdLeftLayout1 = fdLeftLayout1;
    this.fdName = fdName;
    this.header = header;
    this.icDepthBuy = icDepthBuy;
    this.icDepthBuyAndSell = icDepthBuyAndSell;
    this.icDepthSell = icDepthSell;
    this.indicatorProgress = indicatorProgress;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.limitPrice = limitPrice;
    this.marketPrice = marketPrice;
    this.marketPriceTips = marketPriceTips;
    this.operateLayout = operateLayout;
    this.operator = operator;
    this.orderTips = orderTips;
    this.orderType = orderType;
    this.price = price;
    this.priceLine = priceLine;
    this.progressTxt = progressTxt;
    this.reduce = reduce;
    this.revokeAll = revokeAll;
    this.scroll = scroll;
    this.selector = selector;
    this.setting = setting;
    this.toKlineIv = toKlineIv;
    this.topKChart = topKChart;
    this.topKChartLayout = topKChartLayout;
    this.topKChartTip = topKChartTip;
    this.topTip = topTip;
    this.trade = trade;
    this.unit = unit;
    this.usableBalance = usableBalance;
    this.usableTips = usableTips;
    this.volume = volume;
    this.volumeUnit = volumeUnit;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing a new view model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainVm viewModel);

  /**
   * Returns the field exactly as setViewModel last wrote it, so it is null before the first call
   * or after null was passed.
   */
  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component, a null parent and no attach, so the returned root has no
   * parent and no layout params from a container. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCoinCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an untyped Object and hands it to inflateInternal. That
   * inflates fragment_coin_coin with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentCoinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinCoinBinding>inflateInternal(inflater, R.layout.fragment_coin_coin, null, false, component);
  }

  /**
   * With a non-null root, layout params come from root even when attachToRoot is false. With true,
   * the new view is added to root at once, so a caller that adds it again would give the view two
   * parents.
   */
  @NonNull
  public static FragmentCoinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoinCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoinCoinBinding>inflateInternal(inflater, R.layout.fragment_coin_coin, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_coin_coin layout, since the layout id passed down is
   * what data binding uses to choose the binding class.
   */
  public static FragmentCoinCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the fixed layout id decides which binding class ViewDataBinding.bind
   * creates for the view.
   */
  @Deprecated
  public static FragmentCoinCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoinCoinBinding)bind(component, view, R.layout.fragment_coin_coin);
  }
}

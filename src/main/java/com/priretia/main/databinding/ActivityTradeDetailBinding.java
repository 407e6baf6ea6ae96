/*
 * Declares the views of the trade-detail layout as typed fields, one bindable EntrustHistoryEntity
 * model, and static helpers that inflate the layout or attach to an already-inflated view. The
 * constructor copies each passed view into the final field of the same name, so a subclass must
 * pass them in exactly the listed parameter order. The action bar is held as a nested binding
 * rather than a view. The model setter is left abstract, and the getter returns whatever the
 * subclass stored, which may be null.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.entity.EntrustHistoryEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTradeDetailBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView avePrice;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinPair;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTip;

  @NonNull
  public final TextView deal;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeTip;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  /**
   * The refresh container, the RecyclerView and the ScrollableLayout come from the libraries
   * imported above, and the subclass hands them in like plain views.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  /**
   * Typed as plain View, so only generic View operations apply to these four fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTip;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ScrollableLayout scroll;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final ConstraintLayout tradeValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeTip;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeTip;

  /**
   * Protected so that the subclass's setter can store the value that getDataModel returns.
   */
  @Bindable
  protected EntrustHistoryEntity mDataModel;

  /**
   * The parameters are ordered by field name, and each one lands in the field of the same name.
   * Swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected ActivityTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView avePrice, TextView coinName, TextView coinPair,
      TextView count, TextView countTip, TextView deal, TextView emptyTips,
      ConstraintLayout emptyView, TextView fee, TextView feeTip, AppCompatImageView ivEmpty,
      LinearLayoutCompat layoutParent, SmartRefreshLayout layoutSwipe, View line, View line1,
      View line2, View line3, TextView orderNo, TextView orderNoTip, TextView price,
      TextView priceTip, TextView priceType, RecyclerView rvRecord, ScrollableLayout scroll,
      TextView state, TextView time, TextView timeTip, ConstraintLayout tradeValue, TextView type,
      TextView typeTip, TextView volume, TextView volumeTip) {
    // _localFieldCount is passed to the base class, which uses it to size its tracking of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.avePrice = avePrice;
    this.coinName = coinName;
    this.coinPair = coinPair;
    this.count = count;
    this.countTip = countTip;
    this.deal = deal;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.fee = fee;
    this.feeTip = feeTip;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.orderNo = orderNo;
    this.orderNoTip = orderNoTip;
    this.price = price;
    this.priceTip = priceTip;
    this.priceType = priceType;
    this.rvRecord = rvRecord;
    this.scroll = scroll;
    this.state = state;
    this.time = time;
    this.timeTip = timeTip;
    this.tradeValue = tradeValue;
    this.type = type;
    this.typeTip = typeTip;
    this.volume = volume;
    this.volumeTip = volumeTip;
  }

  /**
   * Left abstract, so whether a new model triggers a rebind depends on the subclass.
   */
  public abstract void setDataModel(@Nullable EntrustHistoryEntity DataModel);

  @Nullable
  public EntrustHistoryEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then reaches
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with R.layout.activity_trade_detail
    // as the layout id.
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, null, false, component);
  }

  public static ActivityTradeDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_trade_detail, because the base bind picks
    // the binding class by that layout id.
    return (ActivityTradeDetailBinding)bind(component, view, R.layout.activity_trade_detail);
  }
}

/*
 * Holds typed references to the 28 views of the activity_trade_fee layout and offers static
 * inflate and bind entry points that return an instance for that layout. Every view reference is
 * final and set once by the protected constructor, so a concrete subclass must find the views and
 * pass them in; ActivityTradeFeeBindingImpl does this from its bindings array. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.activity_trade_fee.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.view.FormHorizontalScrollView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: callers get instances only through inflate or bind, whose ViewDataBinding calls return
 * a concrete subclass such as ActivityTradeFeeBindingImpl.
 */
public abstract class ActivityTradeFeeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView bftAmount;

  @NonNull
  public final TextView bftTip;

  @NonNull
  public final ConstraintLayout bftTrade;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final TextView coinTab;

  @NonNull
  public final ConstraintLayout coinTrade;

  @NonNull
  public final TextView contractAmount;

  @NonNull
  public final TextView contractTab;

  @NonNull
  public final TextView contractTip;

  @NonNull
  public final ConstraintLayout contractTrade;

  /**
   * The Impl fills this from bindings[0] and back from bindings[1]; these are the only two views
   * missing from its id table.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView expandBack;

  /**
   * formContent is declared before formHeader because fields are sorted by name, even though
   * formHeader has the lower slot; the Impl passes bindings[25] and then bindings[23] to match.
   */
  @NonNull
  public final RecyclerView formContent;

  @NonNull
  public final RecyclerView formHeader;

  @NonNull
  public final ConstraintLayout header;

  /**
   * The only field typed FormHorizontalScrollView; the Impl fills it from bindings[24].
   */
  @NonNull
  public final FormHorizontalScrollView horScroll;

  @NonNull
  public final TextView levelTip;

  @NonNull
  public final TextView levelValue;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tradeFeeLevelTip;

  @NonNull
  public final LinearLayoutCompat tradeRateForm;

  @NonNull
  public final TextView tradeRateTip;

  @NonNull
  public final TextView tradeTip;

  /**
   * The view parameters follow the field order, sorted by name, and many neighbours share a type,
   * such as runs of TextView and ConstraintLayout. A caller that shifts an argument therefore gets
   * no compile error, only the wrong views in the fields.
   */
  protected ActivityTradeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView back, TextView bftAmount, TextView bftTip,
      ConstraintLayout bftTrade, TextView coinAmount, TextView coinTab, ConstraintLayout coinTrade,
      TextView contractAmount, TextView contractTab, TextView contractTip,
      ConstraintLayout contractTrade, CoordinatorLayout coordinator, AppCompatImageView expandBack,
      RecyclerView formContent, RecyclerView formHeader, ConstraintLayout header,
      FormHorizontalScrollView horScroll, TextView levelTip, TextView levelValue, TextView remark,
      TextView remarkTip, TextView title, Toolbar toolbar, TextView tradeFeeLevelTip,
      LinearLayoutCompat tradeRateForm, TextView tradeRateTip, TextView tradeTip) {
    // ViewDataBinding's constructor runs first and takes the root and the number of locally
    // observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.bftAmount = bftAmount;
    this.bftTip = bftTip;
    this.bftTrade = bftTrade;
    this.coinAmount = coinAmount;
    this.coinTab = coinTab;
    this.coinTrade = coinTrade;
    this.contractAmount = contractAmount;
    this.contractTab = contractTab;
    this.contractTip = contractTip;
    this.contractTrade = contractTrade;
    this.coordinator = coordinator;
    this.expandBack = expandBack;
    this.formContent = formContent;
    this.formHeader = formHeader;
    this.header = header;
    this.horScroll = horScroll;
    this.levelTip = levelTip;
    this.levelValue = levelValue;
    this.remark = remark;
    this.remarkTip = remarkTip;
    this.title = title;
    this.toolbar = toolbar;
    this.tradeFeeLevelTip = tradeFeeLevelTip;
    this.tradeRateForm = tradeRateForm;
    this.tradeRateTip = tradeRateTip;
    this.tradeTip = tradeTip;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true and root is non-null,
   * LayoutInflater adds the inflated tree to root. When attachToRoot is false, a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityTradeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trade_fee and returns the binding created for
    // that layout's root.
    return ViewDataBinding.<ActivityTradeFeeBinding>inflateInternal(inflater, R.layout.activity_trade_fee, root, attachToRoot, component);
  }

  /**
   * No parent: the overload below passes a null root and attachToRoot false, so the returned root
   * stays detached until the caller attaches it, for example with setContentView.
   */
  @NonNull
  public static ActivityTradeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeFeeBinding>inflateInternal(inflater, R.layout.activity_trade_fee, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_trade_fee, using the default component.
   */
  public static ActivityTradeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to look up or create for the view; the
    // cast assumes the view was inflated from activity_trade_fee.
    return (ActivityTradeFeeBinding)bind(component, view, R.layout.activity_trade_fee);
  }
}

/*
 * Exposes fifteen views of the profit and loss analysis layout, plus the navigation bar binding,
 * as final non-null fields, and provides the inflate and bind factories for
 * activity_profit_loss_analysis. The layout declares no variables, so there are no setters. Every
 * value shown in these views and every listener on them has to be applied through the fields by
 * whoever holds the binding.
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
 * Binding for the activity_profit_loss_analysis layout: one field per view with an id.
 */
public abstract class ActivityProfitLossAnalysisBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the subclass links it as a child and rebinds it together with
   * this one.
   */
  @NonNull
  public final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar;

  @NonNull
  public final android.widget.FrameLayout assetChange;

  @NonNull
  public final android.widget.TextView dayProfitRange;

  @NonNull
  public final android.widget.TextView dayProfitValue;

  @NonNull
  public final android.widget.ImageView hideAsset;

  @NonNull
  public final android.widget.FrameLayout income;

  @NonNull
  public final android.widget.FrameLayout layoutParent;

  /**
   * Nothing here attaches refresh listeners to this refresh layout; that is done through the
   * field.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSwipe;

  @NonNull
  public final android.widget.TextView monthProfitRange;

  @NonNull
  public final android.widget.TextView monthProfitValue;

  @NonNull
  public final android.widget.FrameLayout profit;

  /**
   * The field name drops the underscore of the sum_2usd id.
   */
  @NonNull
  public final android.widget.TextView sum2usd;

  @NonNull
  public final android.widget.TextView sumTip;

  @NonNull
  public final android.widget.TextView sumValue;

  @NonNull
  public final android.widget.TextView weekProfitRange;

  @NonNull
  public final android.widget.TextView weekProfitValue;

  /**
   * Parameter order must match the subclass's call, which passes slots 1 to 16 in this order;
   * swapping two parameters of the same type still compiles but fills the wrong fields.
   */
  protected ActivityProfitLossAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding actionBar, android.widget.FrameLayout assetChange, android.widget.TextView dayProfitRange, android.widget.TextView dayProfitValue, android.widget.ImageView hideAsset, android.widget.FrameLayout income, android.widget.FrameLayout layoutParent, com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSwipe, android.widget.TextView monthProfitRange, android.widget.TextView monthProfitValue, android.widget.FrameLayout profit, android.widget.TextView sum2usd, android.widget.TextView sumTip, android.widget.TextView sumValue, android.widget.TextView weekProfitRange, android.widget.TextView weekProfitValue) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.assetChange = assetChange;
    this.dayProfitRange = dayProfitRange;
    this.dayProfitValue = dayProfitValue;
    this.hideAsset = hideAsset;
    this.income = income;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.monthProfitRange = monthProfitRange;
    this.monthProfitValue = monthProfitValue;
    this.profit = profit;
    this.sum2usd = sum2usd;
    this.sumTip = sumTip;
    this.sumValue = sumValue;
    this.weekProfitRange = weekProfitRange;
    this.weekProfitValue = weekProfitValue;
  }

  @NonNull
  public static ActivityProfitLossAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach.
    return ViewDataBinding.<ActivityProfitLossAnalysisBinding>inflateInternal(inflater, R.layout.activity_profit_loss_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfitLossAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.<ActivityProfitLossAnalysisBinding>inflateInternal(inflater, R.layout.activity_profit_loss_analysis, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfitLossAnalysisBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_profit_loss_analysis.
    return (ActivityProfitLossAnalysisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profit_loss_analysis);
  }
}

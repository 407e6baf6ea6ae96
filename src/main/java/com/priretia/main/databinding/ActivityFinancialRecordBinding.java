/*
 * Holds typed references to the views of the financial record layout, along with static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its sibling, and all paths end
 * in inflateInternal or the base bind call with R.layout.activity_financial_record. The included
 * navigation bar is not exposed here; only plain views are stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, because the subclass ActivityFinancialRecordBindingImpl resolves the views and passes
 * them to the protected constructor.
 */
public abstract class ActivityFinancialRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView income;

  /**
   * incomeLine, investLine, redemptionLine and line are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View incomeLine;

  @NonNull
  public final TextView invest;

  @NonNull
  public final View investLine;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * This is the layout's root view; the subclass fills it from index 0 of its binding array.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final TextView redemption;

  @NonNull
  public final View redemptionLine;

  /**
   * Parameter order must match the subclass's super call, because several parameters share a type
   * and a swap would compile but wire the wrong view.
   */
  protected ActivityFinancialRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTips, ConstraintLayout emptyView,
      AppCompatImageView filter, ConstraintLayout header, TextView income, View incomeLine,
      TextView invest, View investLine, AppCompatImageView ivEmpty,
      LinearLayoutCompat layoutParent, SmartRefreshLayout layoutSwipe, View line,
      RecyclerView records, TextView redemption, View redemptionLine) {
    // The subclass passes 0 local fields because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.filter = filter;
    this.header = header;
    this.income = income;
    this.incomeLine = incomeLine;
    this.invest = invest;
    this.investLine = investLine;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.line = line;
    this.records = records;
    this.redemption = redemption;
    this.redemptionLine = redemptionLine;
  }

  @NonNull
  public static ActivityFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_financial_record and returns the binding made for it.
    return ViewDataBinding.<ActivityFinancialRecordBinding>inflateInternal(inflater, R.layout.activity_financial_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<ActivityFinancialRecordBinding>inflateInternal(inflater, R.layout.activity_financial_record, null, false, component);
  }

  public static ActivityFinancialRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_financial_record, since that layout id
    // picks the binding class.
    return (ActivityFinancialRecordBinding)bind(component, view, R.layout.activity_financial_record);
  }
}

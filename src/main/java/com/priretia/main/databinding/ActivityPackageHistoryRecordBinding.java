/*
 * Holds typed references to the views of activity_package_history_record: three category tabs with
 * underline views, four date-range options, a filter icon, a refresh layout wrapping a list, and
 * an empty-state view. A subclass maps the inflated tree and passes each view to the constructor.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The overloads without a component fill in DataBindingUtil's default
 * component. No bindable variables are declared here.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPackageHistoryRecordBinding extends ViewDataBinding {
  public final TextView depositWithdrawal;

  public final View depositWithdrawalLine;

  public final TextView emptyTips;

  public final ConstraintLayout emptyView;

  public final AppCompatImageView filter;

  public final ConstraintLayout header;

  public final AppCompatImageView ivEmpty;

  public final TextView last3Day;

  public final TextView last3Month;

  public final TextView lastMonth;

  public final TextView lastWeek;

  public final SmartRefreshLayout layoutSwipe;

  public final TextView other;

  public final View otherLine;

  public final RecyclerView records;

  public final TextView transfer;

  public final View transferLine;

  /**
   * Parameters are in a fixed order that the subclass must follow when it passes its slot array;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityPackageHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView depositWithdrawal, View depositWithdrawalLine,
      TextView emptyTips, ConstraintLayout emptyView, AppCompatImageView filter,
      ConstraintLayout header, AppCompatImageView ivEmpty, TextView last3Day, TextView last3Month,
      TextView lastMonth, TextView lastWeek, SmartRefreshLayout layoutSwipe, TextView other,
      View otherLine, RecyclerView records, TextView transfer, View transferLine) {
    // The parent keeps the root and the component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.depositWithdrawal = depositWithdrawal;
    this.depositWithdrawalLine = depositWithdrawalLine;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.filter = filter;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.last3Day = last3Day;
    this.last3Month = last3Month;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.layoutSwipe = layoutSwipe;
    this.other = other;
    this.otherLine = otherLine;
    this.records = records;
    this.transfer = transfer;
    this.transferLine = transferLine;
  }

  /**
   * Inflates the layout with the default component; attachToParent decides whether the root is
   * added to parent.
   */
  public static ActivityPackageHistoryRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the other inflate overloads delegate here or to
   * the next inflateInternal call.
   */
  @Deprecated
  public static ActivityPackageHistoryRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityPackageHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_package_history_record, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  public static ActivityPackageHistoryRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageHistoryRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false gives a detached root.
    return ViewDataBinding.<ActivityPackageHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_package_history_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPackageHistoryRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageHistoryRecordBinding bind(View view, Object component) {
    // The result of the parent's bind is cast to this type for this layout id.
    return (ActivityPackageHistoryRecordBinding)bind(component, view, R.layout.activity_package_history_record);
  }
}

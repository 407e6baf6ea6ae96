/*
 * Declares typed references to nine views of the fragment_profit_daily layout: a bar chart, date
 * and sum text, two period text views, a header, and an empty-state group with an image and tip.
 * It also provides the static entry points that inflate or bind that layout. Each inflate and bind
 * path ends in the library's ViewDataBinding, which creates the concrete binding and passes the
 * views into the protected constructor. The deprecated overloads take an explicit component; the
 * others use the default one from DataBindingUtil.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.priretia.main.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class FragmentProfitDailyBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final BLView header;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final BLTextView lastMonth;

  @NonNull
  public final BLTextView lastWeek;

  @NonNull
  public final TextView sum;

  /**
   * Each view is assigned once into a final field, so these references stay fixed for the
   * binding's lifetime. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentProfitDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, TextView date, TextView emptyTips, ConstraintLayout emptyView, BLView header,
      AppCompatImageView ivEmpty, BLTextView lastMonth, BLTextView lastWeek, TextView sum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.date = date;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.sum = sum;
  }

  @NonNull
  public static FragmentProfitDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profit_daily under root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentProfitDailyBinding>inflateInternal(inflater, R.layout.fragment_profit_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfitDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentProfitDailyBinding>inflateInternal(inflater, R.layout.fragment_profit_daily, null, false, component);
  }

  public static FragmentProfitDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfitDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profit_daily, since the layout id picks
    // which binding is built.
    return (FragmentProfitDailyBinding)bind(component, view, R.layout.fragment_profit_daily);
  }
}

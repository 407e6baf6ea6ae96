/*
 * Abstract data-binding class for the asset-change screen, holding final references to ten views.
 * They include a header, a title, last-month and last-week selectors, a date and a sum, a
 * LineChart, and an empty-state container with its image and tips. It declares no bindable
 * variables, so the concrete subclass only maps views and never computes values. The inflate
 * overloads use ViewDataBinding.inflateInternal with fragment_asset_change, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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

import com.github.mikephil.charting.charts.LineChart;
import com.priretia.main.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class FragmentAssetChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * BLView and BLTextView are view types from the com.noober.background library, typed as such so
   * that callers get those classes without casting.
   */
  @NonNull
  public final BLView header;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final BLTextView lastMonth;

  @NonNull
  public final BLTextView lastWeek;

  /**
   * Chart view from the MPAndroidChart library; this class only holds the reference and feeds it
   * no data.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected FragmentAssetChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView date, @NonNull TextView emptyTips, @NonNull ConstraintLayout emptyView,
      @NonNull BLView header, @NonNull AppCompatImageView ivEmpty, @NonNull BLTextView lastMonth,
      @NonNull BLTextView lastWeek, @NonNull LineChart lineChart, @NonNull TextView sum,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.lineChart = lineChart;
    this.sum = sum;
    this.title = title;
  }

  @NonNull
  public static FragmentAssetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller decides only the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_asset_change and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentAssetChangeBinding>inflateInternal(inflater, R.layout.fragment_asset_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentAssetChangeBinding>inflateInternal(inflater, R.layout.fragment_asset_change, null, false, component);
  }

  public static FragmentAssetChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the framework's generic binding result for this layout ID by casting.
    return (FragmentAssetChangeBinding)bind(component, view, R.layout.fragment_asset_change);
  }
}

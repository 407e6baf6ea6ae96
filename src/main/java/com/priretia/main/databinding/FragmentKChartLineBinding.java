/*
 * Declares the typed view holder for the fragment_k_chart_line layout. Each public final field is
 * one view of that layout, and four bindable properties (an orientation flag, two chart heights
 * and a KChartLineFragment handler) feed the layout's expressions. Callers get an instance from
 * the static inflate or bind methods, which create or attach the concrete binding through
 * ViewDataBinding. Setting a property schedules a rebind that applies it to the views. The setters
 * are abstract, so a change only takes effect through the concrete subclass, which records what
 * changed and re-applies just that.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jalvitra.klinechart.KLineChartView;
import com.priretia.main.R;
import com.priretia.main.fragment.KChartLineFragment;
import com.priretia.main.widget.WindowInsetsFrameLayout;

/**
 * Abstract so that the concrete subclass can hold the change tracking and listener wiring, while
 * callers depend only on these fields and accessors.
 */
public abstract class FragmentKChartLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView akcKc1Txt;

  @NonNull
  public final TextView akcKc2Txt;

  @NonNull
  public final TextView akcKc3Txt;

  @NonNull
  public final TextView akcKc4Txt;

  @NonNull
  public final TextView akcKc5Txt;

  @NonNull
  public final TextView akcKc6Txt;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView deepDrawing;

  @NonNull
  public final AppCompatImageView expand;

  @NonNull
  public final TextView fifteenMinute;

  @NonNull
  public final TextView fiveMinute;

  @NonNull
  public final TextView fourHour;

  @NonNull
  public final WindowInsetsFrameLayout frameLeft;

  @NonNull
  public final TextView hour;

  /**
   * Its height is not fixed by the layout: the concrete binding picks it from mIsPortrait and one
   * of the two height properties on every rebind that touches them.
   */
  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final TextView klineChildKdj;

  @NonNull
  public final TextView klineChildMacd;

  @NonNull
  public final TextView klineChildRsi;

  @NonNull
  public final TextView klineChildWr;

  @NonNull
  public final TextView klineMainBoll;

  @NonNull
  public final TextView klineMainMa;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView oneMinute;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneWeek;

  @NonNull
  public final TextView thirtyMinute;

  @NonNull
  public final LinearLayout timeScopeLl;

  @NonNull
  public final TextView timeShare;

  @NonNull
  public final LinearLayout timeShareTv;

  /**
   * Nullable: the concrete binding unboxes null as false, so an unset orientation sizes the chart
   * with mCharHeightOnLandscape.
   */
  @Bindable
  protected Boolean mIsPortrait;

  /**
   * Used as the chart height only while mIsPortrait is true, and passed as-is to the height
   * adapter.
   */
  @Bindable
  protected int mChartHeightOnPortrait;

  /**
   * Receives every click from the tappable views; while it is null, clicks reach the binding but
   * call nothing.
   */
  @Bindable
  protected KChartLineFragment mHandler;

  /**
   * Chart height used when mIsPortrait is false or null.
   */
  @Bindable
  protected int mCharHeightOnLandscape;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes
   * the views in exactly this parameter order, and because the fields are final the same view
   * objects stay bound for the binding's lifetime.
   */
  protected FragmentKChartLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView akcKc1Txt, TextView akcKc2Txt, TextView akcKc3Txt, TextView akcKc4Txt,
      TextView akcKc5Txt, TextView akcKc6Txt, TextView day, TextView deepDrawing,
      AppCompatImageView expand, TextView fifteenMinute, TextView fiveMinute, TextView fourHour,
      WindowInsetsFrameLayout frameLeft, TextView hour, KLineChartView kLineChartView,
      TextView klineChildKdj, TextView klineChildMacd, TextView klineChildRsi,
      TextView klineChildWr, TextView klineMainBoll, TextView klineMainMa,
      LinearLayout layoutParent, TextView oneMinute, TextView oneMonth, TextView oneWeek,
      TextView thirtyMinute, LinearLayout timeScopeLl, TextView timeShare,
      LinearLayout timeShareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.akcKc1Txt = akcKc1Txt;
    this.akcKc2Txt = akcKc2Txt;
    this.akcKc3Txt = akcKc3Txt;
    this.akcKc4Txt = akcKc4Txt;
    this.akcKc5Txt = akcKc5Txt;
    this.akcKc6Txt = akcKc6Txt;
    this.day = day;
    this.deepDrawing = deepDrawing;
    this.expand = expand;
    this.fifteenMinute = fifteenMinute;
    this.fiveMinute = fiveMinute;
    this.fourHour = fourHour;
    this.frameLeft = frameLeft;
    this.hour = hour;
    this.kLineChartView = kLineChartView;
    this.klineChildKdj = klineChildKdj;
    this.klineChildMacd = klineChildMacd;
    this.klineChildRsi = klineChildRsi;
    this.klineChildWr = klineChildWr;
    this.klineMainBoll = klineMainBoll;
    this.klineMainMa = klineMainMa;
    this.layoutParent = layoutParent;
    this.oneMinute = oneMinute;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.thirtyMinute = thirtyMinute;
    this.timeScopeLl = timeScopeLl;
    this.timeShare = timeShare;
    this.timeShareTv = timeShareTv;
  }

  /**
   * The concrete implementation stores the value, marks it dirty and requests a rebind, so views
   * change when pending bindings run, not during this call.
   */
  public abstract void setIsPortrait(@Nullable Boolean isPortrait);

  @Nullable
  public Boolean getIsPortrait() {
    return mIsPortrait;
  }

  public abstract void setChartHeightOnPortrait(int chartHeightOnPortrait);

  public int getChartHeightOnPortrait() {
    return mChartHeightOnPortrait;
  }

  public abstract void setHandler(@Nullable KChartLineFragment handler);

  public abstract void setCharHeightOnLandscape(int charHeightOnLandscape);

  public int getCharHeightOnLandscape() {
    return mCharHeightOnLandscape;
  }

  @Nullable
  public KChartLineFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentKChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentKChartLineBinding>inflateInternal(inflater, R.layout.fragment_k_chart_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the four-argument form does with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes that need a parent are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentKChartLineBinding>inflateInternal(inflater, R.layout.fragment_k_chart_line, null, false, component);
  }

  @NonNull
  public static FragmentKChartLineBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_k_chart_line layout; the cast below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentKChartLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding created for this view, or reuses one already associated with it.
    return (FragmentKChartLineBinding)bind(component, view, R.layout.fragment_k_chart_line);
  }
}

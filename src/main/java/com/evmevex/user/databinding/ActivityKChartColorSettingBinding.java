/*
 * Holds typed references to the views of the K chart color settings layout. These are an included
 * navigation bar binding, two selectable rows (green-up/red-down and red-up/green-down) with their
 * caption texts, and a divider. Callers get an instance through inflate or bind. Both resolve
 * R.layout.activity_k_chart_color_setting and let the data binding library build the binding,
 * which fills each final field once through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityKChartColorSettingBinding extends ViewDataBinding {
  /**
   * A nested binding for the included navigation bar layout, not a view. Its own root and fields
   * are reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final ConstraintLayout greenUpRedDown;

  @NonNull
  public final TextView greenUpRedDownTxt;

  /**
   * Exposed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout redUpGreenDown;

  @NonNull
  public final TextView redUpGreenDownTxt;

  /**
   * Fields are assigned once here. ActivityKChartColorSettingBindingImpl passes 1 for
   * _localFieldCount so that actionBar can be observed.
   */
  protected ActivityKChartColorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar,
      ConstraintLayout greenUpRedDown, TextView greenUpRedDownTxt, View line,
      ConstraintLayout redUpGreenDown, TextView redUpGreenDownTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.greenUpRedDown = greenUpRedDown;
    this.greenUpRedDownTxt = greenUpRedDownTxt;
    this.line = line;
    this.redUpGreenDown = redUpGreenDown;
    this.redUpGreenDownTxt = redUpGreenDownTxt;
  }

  /**
   * parent may be null; attachToParent true then needs a non-null parent to add the root to.
   */
  @NonNull
  public static ActivityKChartColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKChartColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed to this class.
    return ViewDataBinding.<ActivityKChartColorSettingBinding>inflateInternal(inflater, R.layout.activity_k_chart_color_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityKChartColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached root with no parent container.
   */
  @Deprecated
  @NonNull
  public static ActivityKChartColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKChartColorSettingBinding>inflateInternal(inflater, R.layout.activity_k_chart_color_setting, null, false, component);
  }

  /**
   * view must be the root of an activity_k_chart_color_setting layout; otherwise the cast in the
   * overload below cannot succeed.
   */
  public static ActivityKChartColorSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKChartColorSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKChartColorSettingBinding)bind(component, view, R.layout.activity_k_chart_color_setting);
  }
}

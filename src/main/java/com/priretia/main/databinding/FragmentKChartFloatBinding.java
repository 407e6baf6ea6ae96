/*
 * Declares the typed views of the fragment_k_chart_float layout: a chartFrame FrameLayout, a close
 * LinearLayoutCompat, a closeType image, a timeScopeLl row, eight TextViews and the parent
 * LinearLayout. No bindable variables are declared, so callers drive these views directly. The
 * inflate overloads inflate the layout and the bind overloads attach to an already-inflated view.
 * Both use DataBindingUtil's default component unless one is passed.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class FragmentKChartFloatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final LinearLayoutCompat close;

  @NonNull
  public final AppCompatImageView closeType;

  @NonNull
  public final TextView d1;

  @NonNull
  public final TextView h1;

  @NonNull
  public final TextView h4;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView m1;

  @NonNull
  public final TextView m15;

  @NonNull
  public final TextView m30;

  @NonNull
  public final TextView m5;

  @NonNull
  public final LinearLayout timeScopeLl;

  @NonNull
  public final TextView w1;

  /**
   * Receives views already located by the subclass and stores each in a final field for the life
   * of the binding.
   */
  protected FragmentKChartFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartFrame, LinearLayoutCompat close, AppCompatImageView closeType, TextView d1,
      TextView h1, TextView h4, LinearLayout layoutParent, TextView m1, TextView m15, TextView m30,
      TextView m5, LinearLayout timeScopeLl, TextView w1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartFrame = chartFrame;
    this.close = close;
    this.closeType = closeType;
    this.d1 = d1;
    this.h1 = h1;
    this.h4 = h4;
    this.layoutParent = layoutParent;
    this.m1 = m1;
    this.m15 = m15;
    this.m30 = m30;
    this.m5 = m5;
    this.timeScopeLl = timeScopeLl;
    this.w1 = w1;
  }

  @NonNull
  public static FragmentKChartFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKChartFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_k_chart_float and attaches it to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<FragmentKChartFloatBinding>inflateInternal(inflater, R.layout.fragment_k_chart_float, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKChartFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKChartFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentKChartFloatBinding>inflateInternal(inflater, R.layout.fragment_k_chart_float, null, false, component);
  }

  public static FragmentKChartFloatBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKChartFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup matches this layout, then casts to this type.
    return (FragmentKChartFloatBinding)bind(component, view, R.layout.fragment_k_chart_float);
  }
}

/*
 * Exposes the units RecyclerView of layout_popu_units, plus static factories that inflate the
 * layout or bind a view already inflated from it. Each factory names R.layout.layout_popu_units
 * when calling ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for layout_popu_units with no layout variables; it exposes units.
 */
public abstract class LayoutPopuUnitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView units;

  /**
   * The subclass passes the RecyclerView it found under R.id.units.
   */
  protected LayoutPopuUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.units = units;
  }

  @NonNull
  public static LayoutPopuUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call and the four-argument overload give the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopuUnitsBinding>inflateInternal(inflater, R.layout.layout_popu_units, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopuUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<LayoutPopuUnitsBinding>inflateInternal(inflater, R.layout.layout_popu_units, null, false, component);
  }

  @NonNull
  public static LayoutPopuUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_popu_units inflation for the lookup by layout id and
    // the cast to succeed.
    return (LayoutPopuUnitsBinding)bind(component, view, R.layout.layout_popu_units);
  }
}

/*
 * Declares the binding for fragment_depth_img_plate. It exposes three views and holds three
 * bindable values: a KChartVm view model, a value currency string and a base currency string.
 * Callers create it with an inflate overload or with bind. The overloads that lack a component
 * fetch the default component and delegate to ViewDataBinding with this layout id. The getters
 * return the protected fields directly. Subclasses must implement the abstract setters, which are
 * the only way the shown code writes those fields.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;

public abstract class FragmentDepthImgPlateBinding extends ViewDataBinding {
  /**
   * WindowInsetsFrameLayout is a project widget, and this field is its instance inside the layout.
   */
  @NonNull
  public final com.priretia.main.widget.WindowInsetsFrameLayout deepFrame;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected com.priretia.main.viewmodel.KChartVm mViewModel;

  /**
   * Both currency values are nullable strings and have no default, so they are null until a setter
   * runs.
   */
  @Bindable
  protected String mValueCurrency;

  @Bindable
  protected String mBaseCurrency;

  /**
   * Stores the views the subclass has located. The local field count goes to ViewDataBinding for
   * its observer slots.
   */
  protected FragmentDepthImgPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.priretia.main.widget.WindowInsetsFrameLayout deepFrame, LinearLayout layoutParent,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepFrame = deepFrame;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
  }

  /**
   * Each abstract setter leaves to the subclass whether a rebind is scheduled after the value is
   * stored.
   */
  public abstract void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm viewModel);

  @Nullable
  public com.priretia.main.viewmodel.KChartVm getViewModel() {
    return mViewModel;
  }

  public abstract void setValueCurrency(@Nullable String valueCurrency);

  @Nullable
  public String getValueCurrency() {
    return mValueCurrency;
  }

  public abstract void setBaseCurrency(@Nullable String baseCurrency);

  @Nullable
  public String getBaseCurrency() {
    return mBaseCurrency;
  }

  @NonNull
  public static FragmentDepthImgPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthImgPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the fragment_depth_img_plate layout. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentDepthImgPlateBinding>inflateInternal(inflater, R.layout.fragment_depth_img_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepthImgPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthImgPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent, and the caller adds it wherever it is needed.
    return ViewDataBinding.<FragmentDepthImgPlateBinding>inflateInternal(inflater, R.layout.fragment_depth_img_plate, null, false, component);
  }

  public static FragmentDepthImgPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepthImgPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from a different layout fails at the cast to this type.
    return (FragmentDepthImgPlateBinding)bind(component, view, R.layout.fragment_depth_img_plate);
  }
}

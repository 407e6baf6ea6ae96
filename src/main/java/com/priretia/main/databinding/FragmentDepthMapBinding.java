/*
 * Declares the binding for fragment_depth_map. It exposes the buy and sell views, a DepthMapView
 * and the parent LinearLayout, and it holds one bindable KChartVm view model. Instances come from
 * the inflate or bind overloads. The overloads without a component fetch the default component and
 * forward to those that take one, and those pass this layout id to ViewDataBinding. The view
 * references are final and set once in the constructor.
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

import com.priretia.main.R;
import com.priretia.main.viewmodel.KChartVm;
import com.priretia.main.widget.depthmap.DepthMapView;

public abstract class FragmentDepthMapBinding extends ViewDataBinding {
  /**
   * buy and sell are typed as plain View, so only base View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View buy;

  @NonNull
  public final DepthMapView depthView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final View sell;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected KChartVm mViewModel;

  /**
   * Takes the located views in field order and passes the local field count to ViewDataBinding.
   */
  protected FragmentDepthMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buy, DepthMapView depthView, LinearLayout layoutParent, View sell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.depthView = depthView;
    this.layoutParent = layoutParent;
    this.sell = sell;
  }

  public abstract void setViewModel(@Nullable KChartVm viewModel);

  @Nullable
  public KChartVm getViewModel() {
    // Returns whatever the last setViewModel call stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentDepthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_depth_map. root may be null, and attachToRoot decides whether the new view
    // is added to it.
    return ViewDataBinding.<FragmentDepthMapBinding>inflateInternal(inflater, R.layout.fragment_depth_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepthMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view. The caller attaches it later.
    return ViewDataBinding.<FragmentDepthMapBinding>inflateInternal(inflater, R.layout.fragment_depth_map, null, false, component);
  }

  public static FragmentDepthMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepthMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout.
    return (FragmentDepthMapBinding)bind(component, view, R.layout.fragment_depth_map);
  }
}

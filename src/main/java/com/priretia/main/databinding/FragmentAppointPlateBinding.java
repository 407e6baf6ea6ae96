/*
 * Abstract data-binding class for the appoint-plate layout, holding final references to eight
 * views and three bindable variables: a KChartVm view model and two currency strings. The concrete
 * subclass implements the setters and turns the currencies into header texts. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with fragment_appoint_plate, and bind goes
 * through the framework's bind lookup. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.viewmodel.KChartVm;

public abstract class FragmentAppointPlateBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView counts;

  @NonNull
  public final RelativeLayout headCenter;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView mark22;

  @NonNull
  public final TextView mark23;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view model passed to setViewModel; the subclass stores it without marking anything dirty.
   */
  @Bindable
  protected KChartVm mViewModel;

  /**
   * Currency suffix used in the two count column headers.
   */
  @Bindable
  protected String mValueCurrency;

  /**
   * Currency suffix used in the price column header.
   */
  @Bindable
  protected String mBaseCurrency;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentAppointPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView count, @NonNull TextView counts, @NonNull RelativeLayout headCenter,
      @NonNull LinearLayout layoutParent, @NonNull TextView mark22, @NonNull TextView mark23,
      @NonNull TextView price, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.counts = counts;
    this.headCenter = headCenter;
    this.layoutParent = layoutParent;
    this.mark22 = mark22;
    this.mark23 = mark23;
    this.price = price;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the value schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable KChartVm viewModel);

  @Nullable
  public KChartVm getViewModel() {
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
  public static FragmentAppointPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, then delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAppointPlateBinding>inflateInternal(inflater, R.layout.fragment_appoint_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentAppointPlateBinding>inflateInternal(inflater, R.layout.fragment_appoint_plate, null, false, component);
  }

  public static FragmentAppointPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a generic ViewDataBinding for the layout ID, narrowed here by a
    // cast.
    return (FragmentAppointPlateBinding)bind(component, view, R.layout.fragment_appoint_plate);
  }
}

/*
 * Abstract data-binding type for layout_popu_unit_menu, exposing a coinName TextView, an ivCoin
 * image view and a bindable OtcPayTypeEntity model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call produces the concrete
 * subclass. setDataModel is abstract, so the subclass decides how a new model refreshes the text
 * and image. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.OtcPayTypeEntity;
import com.pp.otc.R;

public abstract class LayoutPopuUnitMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinName;

  @NonNull
  public final AppCompatImageView ivCoin;

  /**
   * Written only through the subclass's setDataModel and returned unchanged by getDataModel, so it
   * is null until a model is set.
   */
  @Bindable
  protected OtcPayTypeEntity mDataModel;

  protected LayoutPopuUnitMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName, AppCompatImageView ivCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.ivCoin = ivCoin;
  }

  /**
   * Implementations store the entity and schedule coinName and ivCoin to refresh from it.
   */
  public abstract void setDataModel(@Nullable OtcPayTypeEntity dataModel);

  @Nullable
  public OtcPayTypeEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutPopuUnitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuUnitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutPopuUnitMenuBinding>inflateInternal(inflater, R.layout.layout_popu_unit_menu, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPopuUnitMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuUnitMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<LayoutPopuUnitMenuBinding>inflateInternal(inflater, R.layout.layout_popu_unit_menu, null, false, component);
  }

  public static LayoutPopuUnitMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopuUnitMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind picks the binding
    // type from the layout id.
    return (LayoutPopuUnitMenuBinding)bind(component, view, R.layout.layout_popu_unit_menu);
  }
}

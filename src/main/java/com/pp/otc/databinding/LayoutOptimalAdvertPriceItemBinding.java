/*
 * Declares the views of layout_optimal_advert_price_item together with a bindable
 * OptimalAdvertEntity named dataModel. The views are a checked image, the content
 * ConstraintLayout, a header image and the payType text. Inflation and bind go through
 * ViewDataBinding with the default DataBindingUtil component, and the model's setter is left to a
 * subclass.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for layout_optimal_advert_price_item: one field per bound view, and its variables.
 */
public abstract class LayoutOptimalAdvertPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checked;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView header;

  @NonNull
  public final android.widget.TextView payType;

  /**
   * Null until a subclass setter stores a model; getDataModel returns this field directly.
   */
  @Bindable
  protected com.priretia.mvvmhabit.entity.OptimalAdvertEntity mDataModel;

  /**
   * The views arrive in the order checked, content, header, payType and are kept in final fields
   * for the life of the binding.
   */
  protected LayoutOptimalAdvertPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView checked,
      androidx.constraintlayout.widget.ConstraintLayout content,
      androidx.appcompat.widget.AppCompatImageView header,
      android.widget.TextView payType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.content = content;
    this.header = header;
    this.payType = payType;
  }

  /**
   * The concrete binding decides how a new model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OptimalAdvertEntity dataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.OptimalAdvertEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutOptimalAdvertPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutOptimalAdvertPriceItemBinding>inflateInternal(inflater, R.layout.layout_optimal_advert_price_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOptimalAdvertPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOptimalAdvertPriceItemBinding bind(@NonNull View view) {
    return (LayoutOptimalAdvertPriceItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_optimal_advert_price_item);
  }
}

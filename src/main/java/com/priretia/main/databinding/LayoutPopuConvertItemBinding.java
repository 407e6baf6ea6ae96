/*
 * Declares the binding for a convert popup list item: one coinName TextView and a bindable
 * ConvertToEntity data model. Callers set the model through setDataModel, which the subclass
 * implements to schedule a rebind that copies model data into the view. getDataModel returns
 * whatever was last set. The static factories all resolve to layout_popu_convert_item, using the
 * default binding component when none is given.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.ConvertToEntity;

public abstract class LayoutPopuConvertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinName;

  @Bindable
  protected ConvertToEntity mDataModel;

  protected LayoutPopuConvertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed, and in the subclass it
   * clears coinName's text.
   */
  public abstract void setDataModel(@Nullable ConvertToEntity dataModel);

  @Nullable
  public ConvertToEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutPopuConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopuConvertItemBinding>inflateInternal(inflater, R.layout.layout_popu_convert_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopuConvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the item goes.
    return ViewDataBinding.<LayoutPopuConvertItemBinding>inflateInternal(inflater, R.layout.layout_popu_convert_item, null, false, component);
  }

  @NonNull
  public static LayoutPopuConvertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopuConvertItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_popu_convert_item.
    return (LayoutPopuConvertItemBinding)bind(component, view, R.layout.layout_popu_convert_item);
  }
}

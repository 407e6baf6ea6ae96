/*
 * Abstract data-binding type for layout_popu_record_status_item, exposing the coinName TextView
 * and a bindable FastpayStatus model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call builds the concrete
 * subclass. setDataModel is left abstract, so the subclass decides how a new model schedules the
 * views to refresh. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;
import com.pp.otc.activity.FastpayStatus;

public abstract class LayoutPopuRecordStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinName;

  /**
   * Written only through the subclass's setDataModel; getDataModel returns it as stored, which is
   * null until a model is set.
   */
  @Bindable
  protected FastpayStatus mDataModel;

  protected LayoutPopuRecordStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
  }

  /**
   * Implementations store the model and mark the views for rebinding.
   */
  public abstract void setDataModel(@Nullable FastpayStatus dataModel);

  @Nullable
  public FastpayStatus getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutPopuRecordStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuRecordStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<LayoutPopuRecordStatusItemBinding>inflateInternal(inflater, R.layout.layout_popu_record_status_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPopuRecordStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopuRecordStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<LayoutPopuRecordStatusItemBinding>inflateInternal(inflater, R.layout.layout_popu_record_status_item, null, false, component);
  }

  public static LayoutPopuRecordStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopuRecordStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind picks the binding
    // type from the layout id.
    return (LayoutPopuRecordStatusItemBinding)bind(component, view, R.layout.layout_popu_record_status_item);
  }
}

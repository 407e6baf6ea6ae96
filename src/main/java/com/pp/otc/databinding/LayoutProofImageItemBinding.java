/*
 * Abstract data-binding type for layout_proof_image_item, holding only a bindable String model and
 * exposing no view fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, which creates the concrete subclass that applies the string to the
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutProofImageItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setDataModel; getDataModel returns it unchanged, so it is
   * null until a string is set.
   */
  @Bindable
  protected String mDataModel;

  /**
   * No view is passed up, so callers reach the layout only through getRoot.
   */
  protected LayoutProofImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string and schedule the layout to refresh from it.
   */
  public abstract void setDataModel(@Nullable String dataModel);

  @Nullable
  public String getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutProofImageItemBinding>inflateInternal(inflater, R.layout.layout_proof_image_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutProofImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<LayoutProofImageItemBinding>inflateInternal(inflater, R.layout.layout_proof_image_item, null, false, component);
  }

  public static LayoutProofImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProofImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind picks the binding
    // type from the layout id.
    return (LayoutProofImageItemBinding)bind(component, view, R.layout.layout_proof_image_item);
  }
}

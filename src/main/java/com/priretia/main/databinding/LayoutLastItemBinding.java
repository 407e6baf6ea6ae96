/*
 * Abstract binding for layout_last_item that holds no view fields and no model. Static inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal and bind overloads wrap
 * an existing view; each form without a component passes DataBindingUtil.getDefaultComponent() to
 * the deprecated one that takes it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class LayoutLastItemBinding extends ViewDataBinding {
  /**
   * Only forwards the binding component, root and observed-field count to ViewDataBinding, since
   * the layout exposes no views.
   */
  protected LayoutLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root itself.
   */
  @NonNull
  public static LayoutLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLastItemBinding>inflateInternal(inflater, R.layout.layout_last_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLastItemBinding>inflateInternal(inflater, R.layout.layout_last_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_last_item; the result is cast to this type.
   */
  @NonNull
  public static LayoutLastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLastItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLastItemBinding)bind(component, view, R.layout.layout_last_item);
  }
}

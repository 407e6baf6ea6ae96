/*
 * Binds the item_empty_view layout, which has no identified views, so the binding exposes only its
 * root through ViewDataBinding. inflate creates the view and its binding together; bind wraps an
 * existing view inflated from this layout.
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

/**
 * Binding for the item_empty_view layout: no views with an id.
 */
public abstract class ItemEmptyViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the root passed to the parent is the only view this binding reaches.
   */
  protected ItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the view comes back detached, for the caller to add.
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyViewBinding bind(@NonNull View view) {
    return (ItemEmptyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_view);
  }
}

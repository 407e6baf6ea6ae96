/*
 * Supplies bindings for the layout_empty_page block through static inflate and bind factories. All
 * of them name R.layout.layout_empty_page, and when no component is passed they use
 * DataBindingUtil.getDefaultComponent(). The binding carries no view fields, so callers reach the
 * block's content only through its root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for layout_empty_page (an empty-state block included by other layouts); it has no views
 * with ids and no variables.
 */
public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  /**
   * Only the root and an observed-field count pass through; there are no views to store.
   */
  protected LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller place the block inside an existing parent, attaching it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached block that the caller must add to a parent.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  @NonNull
  public static LayoutEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated block rather than inflating a new one; the cast relies on the
    // layout id lookup returning this type.
    return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
  }
}

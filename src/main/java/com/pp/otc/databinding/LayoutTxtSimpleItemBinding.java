/*
 * Entry points for the simple text item layout. The layout has no views with ids and no variables,
 * so the binding exposes only its root view, through the library's getRoot. inflate creates the
 * views from R.layout.layout_txt_simple_item, and bind wraps a view already inflated from it.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for layout_txt_simple_item: one field per view with an id, no variables.
 */
public abstract class LayoutTxtSimpleItemBinding extends ViewDataBinding {
  protected LayoutTxtSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTxtSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutTxtSimpleItemBinding>inflateInternal(inflater, R.layout.layout_txt_simple_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTxtSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutTxtSimpleItemBinding bind(@NonNull View view) {
    return (LayoutTxtSimpleItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_txt_simple_item);
  }
}

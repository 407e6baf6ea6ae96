/*
 * Holds the one view of the item_common_type layout, a text view, and creates the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Both routes pass
 * the default component from DataBindingUtil.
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
 * Binding for item_common_type: one field per view with an id, no variables.
 */
public abstract class ItemCommonTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView typeName;

  /**
   * Called by the concrete binding after it has located the views. The field is final, so it names
   * the same TextView for the life of the binding.
   */
  protected ItemCommonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = typeName;
  }

  @NonNull
  public static ItemCommonTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCommonTypeBinding>inflateInternal(inflater, R.layout.item_common_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view, and the XML root's layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemCommonTypeBinding bind(@NonNull View view) {
    return (ItemCommonTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_type);
  }
}

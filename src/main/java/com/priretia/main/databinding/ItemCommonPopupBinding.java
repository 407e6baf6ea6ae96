/*
 * Declares the data-binding holder for the item_common_popup layout, with a single txt text view
 * and no bindable variables. Each inflate overload inflates that layout through the library's
 * inflateInternal, with or without a parent. bind wraps a view that is already inflated, and the
 * forms without a component use the default binding component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ItemCommonPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  /**
   * Called by the concrete binding with the text view it has found, so txt is set once here and
   * never reassigned.
   */
  protected ItemCommonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  @NonNull
  public static ItemCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonPopupBinding>inflateInternal(inflater, R.layout.item_common_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no parent layout params
    // until a caller adds it.
    return ViewDataBinding.<ItemCommonPopupBinding>inflateInternal(inflater, R.layout.item_common_popup, null, false, component);
  }

  @NonNull
  public static ItemCommonPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonPopupBinding)bind(component, view, R.layout.item_common_popup);
  }
}

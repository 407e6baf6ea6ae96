/*
 * Declares the data-binding type for the item_aseet_tips layout, which exposes a single TextView,
 * tip. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component. It then delegates to the deprecated overload that takes the component as Object,
 * which hands the layout ID to ViewDataBinding. A concrete subclass such as
 * ItemAseetTipsBindingImpl supplies the tip view to the protected constructor.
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

public abstract class ItemAseetTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemAseetTipsBindingImpl passes 0.
   */
  protected ItemAseetTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static ItemAseetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAseetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_aseet_tips, attaching it to root only when
    // attachToRoot is true, and returns the binding registered for that layout.
    return ViewDataBinding.<ItemAseetTipsBinding>inflateInternal(inflater, R.layout.item_aseet_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAseetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAseetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemAseetTipsBinding>inflateInternal(inflater, R.layout.item_aseet_tips, null, false, component);
  }

  @NonNull
  public static ItemAseetTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAseetTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) performs the lookup. The cast holds only if
    // the view was inflated from item_aseet_tips.
    return (ItemAseetTipsBinding)bind(component, view, R.layout.item_aseet_tips);
  }
}

/*
 * Declares the data-binding type for the common_popup_window layout, holding one RecyclerView
 * reference named contents. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent(). It then forwards to an overload that takes the component
 * as Object. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * binding instance. The class is abstract, so callers get back a subclass whose constructor fills
 * contents.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;

public abstract class CommonPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contents;

  /**
   * Called by the concrete subclass. _localFieldCount tells ViewDataBinding how many observable
   * fields it tracks for this layout.
   */
  protected CommonPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static CommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater here rather than handled by an explicit
    // addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_popup_window and binds it. The explicit type argument only
    // fixes the return type.
    return ViewDataBinding.<CommonPopupWindowBinding>inflateInternal(inflater, R.layout.common_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<CommonPopupWindowBinding>inflateInternal(inflater, R.layout.common_popup_window, null, false, component);
  }

  public static CommonPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps the already inflated view to a binding for
    // common_popup_window. The cast is needed because it returns the base type.
    return (CommonPopupWindowBinding)bind(component, view, R.layout.common_popup_window);
  }
}

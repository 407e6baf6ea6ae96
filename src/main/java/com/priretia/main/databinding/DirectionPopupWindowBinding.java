/*
 * Declares the data-binding base for direction_popup_window, exposing three TextViews (all, buy,
 * sale) as final fields. Every inflate and bind overload ends in a ViewDataBinding static helper
 * given this layout's id, and the library builds the concrete subclass. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DirectionPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView sale;

  /**
   * Protected because only a subclass such as DirectionPopupWindowBindingImpl supplies the
   * already-located views; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DirectionPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView buy, TextView sale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.buy = buy;
    this.sale = sale;
  }

  @NonNull
  public static DirectionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DirectionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; here the inflater itself
    // honours attachToRoot, unlike the view-binding classes that attach by hand.
    return ViewDataBinding.<DirectionPopupWindowBinding>inflateInternal(inflater, R.layout.direction_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DirectionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DirectionPopupWindowBinding>inflateInternal(inflater, R.layout.direction_popup_window, null, false, component);
  }

  @NonNull
  public static DirectionPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static DirectionPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's general ViewDataBinding result; the library chooses the
    // binding class from the layout id passed here.
    return (DirectionPopupWindowBinding)bind(component, view, R.layout.direction_popup_window);
  }
}

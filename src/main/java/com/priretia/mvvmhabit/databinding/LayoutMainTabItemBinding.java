/*
 * Gives typed access to the icon and name views of the layout_main_tab_item layout. This layout
 * declares no binding variables. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. The constructor only stores the two views after passing the
 * shared arguments to ViewDataBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public abstract class LayoutMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  /**
   * Called with the views found during binding; _localFieldCount is forwarded unchanged to the
   * base class.
   */
  protected LayoutMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabItemBinding>inflateInternal(inflater, R.layout.layout_main_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabItemBinding>inflateInternal(inflater, R.layout.layout_main_tab_item, null, false, component);
  }

  @NonNull
  public static LayoutMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainTabItemBinding)bind(component, view, R.layout.layout_main_tab_item);
  }
}

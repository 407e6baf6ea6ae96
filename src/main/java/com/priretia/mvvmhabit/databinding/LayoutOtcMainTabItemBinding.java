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

/**
 * Binding for layout_otc_main_tab_item with no layout variables; it exposes tabIcon, tabName.
 */
public abstract class LayoutOtcMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  protected LayoutOtcMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtcMainTabItemBinding>inflateInternal(inflater, R.layout.layout_otc_main_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtcMainTabItemBinding>inflateInternal(inflater, R.layout.layout_otc_main_tab_item, null, false, component);
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtcMainTabItemBinding)bind(component, view, R.layout.layout_otc_main_tab_item);
  }
}

/*
 * Exposes the tab icon and tab name views of layout_otc_main_tab_item, plus three static
 * factories. Every factory uses DataBindingUtil.getDefaultComponent(), so no caller can supply a
 * component here.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

/**
 * Binding for layout_otc_main_tab_item, with no layout variables; it exposes the views the code uses.
 */
public abstract class LayoutOtcMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView tabIcon;

  @NonNull
  public final android.widget.TextView tabName;

  /**
   * tabIcon and tabName are stored once and never reassigned.
   */
  protected LayoutOtcMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView tabIcon,
      android.widget.TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutOtcMainTabItemBinding>inflateInternal(inflater, R.layout.layout_otc_main_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtcMainTabItemBinding bind(@NonNull View view) {
    // The view must be the root of a layout_otc_main_tab_item inflation, since the binding lookup
    // goes by that layout id.
    return (LayoutOtcMainTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_otc_main_tab_item);
  }
}

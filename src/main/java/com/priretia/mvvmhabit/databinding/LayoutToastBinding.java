/*
 * Gives code a typed handle on the layout_toast view tree: the abstract base class holds its
 * single TextView, txt, and the static methods create or attach a binding. Each method without a
 * component argument forwards DataBindingUtil's default component to its deprecated counterpart.
 * The deprecated inflate forms call ViewDataBinding.inflateInternal with R.layout.layout_toast,
 * and bind wraps a view that was already inflated. The concrete subclass passes txt up through the
 * protected constructor after it has located the view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for layout_toast with no layout variables; it exposes txt.
 */
public abstract class LayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView txt;

  protected LayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view hangs under no container until
    // the caller adds it.
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, null, false, component);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated layout_toast.
    return (LayoutToastBinding)bind(component, view, R.layout.layout_toast);
  }
}

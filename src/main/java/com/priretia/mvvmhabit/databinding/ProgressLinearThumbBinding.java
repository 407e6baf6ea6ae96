/*
 * Gives code a typed handle on the progress_linear_thumb view tree: the abstract base class holds
 * a ProgressBar, progress, and a plain View, thumb, and the static methods create or attach a
 * binding. Each method without a component argument forwards DataBindingUtil's default component
 * to its deprecated counterpart. The deprecated inflate forms call ViewDataBinding.inflateInternal
 * with R.layout.progress_linear_thumb, and bind wraps a view that was already inflated. The
 * concrete subclass passes both views up through the protected constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for progress_linear_thumb with no layout variables; it exposes progress, thumb.
 */
public abstract class ProgressLinearThumbBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * thumb is typed as a plain View, so only View methods can be reached on it without a cast.
   */
  @NonNull
  public final View thumb;

  protected ProgressLinearThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, View thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.thumb = thumb;
  }

  @NonNull
  public static ProgressLinearThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLinearThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressLinearThumbBinding>inflateInternal(inflater, R.layout.progress_linear_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLinearThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLinearThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view hangs under no container until
    // the caller adds it.
    return ViewDataBinding.<ProgressLinearThumbBinding>inflateInternal(inflater, R.layout.progress_linear_thumb, null, false, component);
  }

  @NonNull
  public static ProgressLinearThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLinearThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated
    // progress_linear_thumb.
    return (ProgressLinearThumbBinding)bind(component, view, R.layout.progress_linear_thumb);
  }
}

/*
 * Gives typed access to the browser container, header and progress bar of the fragment_browser
 * layout. It also holds one bindable value, showTitleBar, that decides whether the header is
 * shown. The static inflate and bind overloads resolve the default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_browser. The setter is abstract so the concrete binding can mark the value
 * dirty and schedule a rebind, while the getter here returns the stored field.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.widget.HeaderView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout browserFl;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Boxed and nullable; a null value is read as false when bindings run.
   */
  @Bindable
  protected Boolean mShowTitleBar;

  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout browserFl, HeaderView headerView, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserFl = browserFl;
    this.headerView = headerView;
    this.progressBar1 = progressBar1;
  }

  /**
   * Implementations store the value and must schedule a rebind for the header's visibility to
   * change.
   */
  public abstract void setShowTitleBar(@Nullable Boolean showTitleBar);

  @Nullable
  public Boolean getShowTitleBar() {
    // Returns whatever was last set, or null before any call to setShowTitleBar.
    return mShowTitleBar;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller adds it to a parent.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}

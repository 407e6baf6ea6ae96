/*
 * Abstract data-binding holder for the fragment_base_loading_dialog layout that exposes its
 * loading image view. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id. They use DataBindingUtil's default component unless
 * a component is passed to the deprecated overloads.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public abstract class FragmentBaseLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loading;

  protected FragmentBaseLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView loading) {
    // _localFieldCount is the number of observable fields that a concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static FragmentBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_base_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is inflated standalone.
    return ViewDataBinding.<FragmentBaseLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_base_loading_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBaseLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_loading_dialog, so the binding
    // resolved for it is of this type.
    return (FragmentBaseLoadingDialogBinding)bind(component, view, R.layout.fragment_base_loading_dialog);
  }
}

/*
 * Declares the typed view holder for the fragment_keep_position layout, exposing a
 * SmartRefreshLayout and a RecyclerView from it. Instances come from the static inflate overloads,
 * which inflate the layout through ViewDataBinding, or from bind on a root view that is already
 * inflated. The class declares no bindable properties, so the binding only gives typed access to
 * these two views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentKeepPositionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvPosition;

  /**
   * Takes the two views in field order from the concrete binding; the fields are final, so those
   * views stay bound for the binding's lifetime.
   */
  protected FragmentKeepPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout layoutSwipe, RecyclerView rvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipe = layoutSwipe;
    this.rvPosition = rvPosition;
  }

  @NonNull
  public static FragmentKeepPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKeepPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepPositionBinding>inflateInternal(inflater, R.layout.fragment_keep_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeepPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKeepPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentKeepPositionBinding>inflateInternal(inflater, R.layout.fragment_keep_position, null, false, component);
  }

  @NonNull
  public static FragmentKeepPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentKeepPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_keep_position layout, or the cast to this type
    // cannot hold.
    return (FragmentKeepPositionBinding)bind(component, view, R.layout.fragment_keep_position);
  }
}

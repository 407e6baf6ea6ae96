/*
 * Typed access to the fragment_update_dialog views: two text views, cancel and content, plus
 * update, which is held only as a plain View. Instances come from the two inflate overloads or
 * from bind, each using the default binding component. The concrete subclass fills the fields
 * through the protected constructor in that order.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the fragment_update_dialog layout: one field per view with an id.
 */
public abstract class FragmentUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView content;

  /**
   * Typed as View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View update;

  protected FragmentUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.TextView content,
      android.view.View update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.update = update;
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpdateDialogBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere from this layout; the result is cast down from
    // ViewDataBinding.
    return (FragmentUpdateDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_dialog);
  }
}

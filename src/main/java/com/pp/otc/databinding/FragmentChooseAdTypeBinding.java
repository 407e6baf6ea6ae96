/*
 * Typed access to the fragment_choose_ad_type views: a cancel text and the list of ad types. There
 * are no variables. inflate builds the tree and bind attaches to an existing one, and both let the
 * library choose the concrete subclass that finds the views.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_choose_ad_type: one field per view with an id, no variables.
 */
public abstract class FragmentChooseAdTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTypes;

  /**
   * Keeps the two views the subclass found, in slot order.
   */
  protected FragmentChooseAdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      androidx.recyclerview.widget.RecyclerView rvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.rvTypes = rvTypes;
  }

  @NonNull
  public static FragmentChooseAdTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<FragmentChooseAdTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_ad_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseAdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent.
    return inflate(inflater, null, false);
  }

  public static FragmentChooseAdTypeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_choose_ad_type.
    return (FragmentChooseAdTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_ad_type);
  }
}

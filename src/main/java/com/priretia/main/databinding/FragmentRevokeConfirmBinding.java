/*
 * Holds the confirm and noRevoke views of fragment_revoke_confirm and offers inflate and bind
 * entry points that return this type. Both entry points go through ViewDataBinding with the
 * default component.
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
 * Binding for the fragment_revoke_confirm layout: one field per view with an id (confirm, noRevoke).
 */
public abstract class FragmentRevokeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.view.View noRevoke;

  /**
   * Takes views that are already located. The fields are final, so a binding never points to
   * different views.
   */
  protected FragmentRevokeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.view.View noRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.noRevoke = noRevoke;
  }

  @NonNull
  public static FragmentRevokeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRevokeConfirmBinding>inflateInternal(inflater, R.layout.fragment_revoke_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRevokeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentRevokeConfirmBinding>inflateInternal(inflater, R.layout.fragment_revoke_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRevokeConfirmBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_revoke_confirm layout; the result is
    // cast to this type.
    return (FragmentRevokeConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_revoke_confirm);
  }
}

/*
 * Declares the data-binding base for dialog_transfer_tips, which exposes no views and carries only
 * a DialogTransferTipsFragment handler. The static inflate and bind methods hand the layout id and
 * DataBindingUtil's default component to ViewDataBinding, which constructs the generated
 * implementation. The handler is then set through setHandler or setVariable.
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
 * Binding for the dialog_transfer_tips layout: one field per view with an id.
 */
public abstract class DialogTransferTipsBinding extends ViewDataBinding {
  /**
   * Null until setHandler is called; getHandler reads it back.
   */
  @Nullable
  protected com.priretia.main.fragment.DialogTransferTipsFragment mHandler;

  /**
   * Implemented by the generated subclass, which stores the value in mHandler.
   */
  public abstract void setHandler(@Nullable com.priretia.main.fragment.DialogTransferTipsFragment handler);

  @Nullable
  public com.priretia.main.fragment.DialogTransferTipsFragment getHandler() {
    return mHandler;
  }

  protected DialogTransferTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTransferTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogTransferTipsBinding>inflateInternal(inflater, R.layout.dialog_transfer_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransferTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTransferTipsBinding>inflateInternal(inflater, R.layout.dialog_transfer_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTransferTipsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_transfer_tips.
    return (DialogTransferTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_transfer_tips);
  }
}

/*
 * Base binding for fragment_transfer_tips, a layout with no views that have ids. It therefore
 * carries no view fields and only stores a handler of type TransferTipsFragment for the subclass
 * to set. The static inflate and bind methods each use the default binding component.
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
 * Binding for the fragment_transfer_tips layout: one field per view with an id.
 */
public abstract class FragmentTransferTipsBinding extends ViewDataBinding {
  @Nullable
  protected com.priretia.main.fragment.TransferTipsFragment mHandler;

  public abstract void setHandler(@Nullable com.priretia.main.fragment.TransferTipsFragment handler);

  @Nullable
  public com.priretia.main.fragment.TransferTipsFragment getHandler() {
    return mHandler;
  }

  /**
   * Only the local field count is passed on, because there are no views to receive.
   */
  protected FragmentTransferTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTransferTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTransferTipsBinding>inflateInternal(inflater, R.layout.fragment_transfer_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTransferTipsBinding>inflateInternal(inflater, R.layout.fragment_transfer_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransferTipsBinding bind(@NonNull View view) {
    return (FragmentTransferTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transfer_tips);
  }
}

/*
 * Abstract base that gives callers typed access to the fragment_slide_contract views. It offers
 * three static ways to get an instance: two inflate overloads that build the view tree with the
 * default binding component, and bind for a view tree that already exists. The concrete subclass
 * supplies the located views through the protected constructor.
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
 * Binding for the fragment_slide_contract layout: one field per view with an id (composeView, rvContract).
 */
public abstract class FragmentSlideContractBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContract;

  /**
   * The local field count goes straight to ViewDataBinding; the views arrive already found, so the
   * fields are final and set only here.
   */
  protected FragmentSlideContractBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView, androidx.recyclerview.widget.RecyclerView rvContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rvContract = rvContract;
  }

  @NonNull
  public static FragmentSlideContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentSlideContractBinding>inflateInternal(inflater, R.layout.fragment_slide_contract, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideContractBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlideContractBinding>inflateInternal(inflater, R.layout.fragment_slide_contract, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSlideContractBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_slide_contract and narrows the
    // ViewDataBinding returned for that layout id.
    return (FragmentSlideContractBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slide_contract);
  }
}

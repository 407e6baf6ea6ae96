/*
 * Declares the data-binding type for item_chain, exposing the chainName TextView and the root
 * ConstraintLayout as the public field root. It has no bindable variables. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * ask ViewDataBinding to inflate R.layout.item_chain and return its registered binding, and bind
 * does the same for a view that is already inflated.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ItemChainBinding extends ViewDataBinding {
  @NonNull
  public final TextView chainName;

  /**
   * Refers to the root view of the layout; ItemChainBindingImpl passes bindings slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The subclass supplies both views and passes a local field count of 0, because it tracks
   * nothing observable.
   */
  protected ItemChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chainName, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chainName = chainName;
    this.root = root;
  }

  @NonNull
  public static ItemChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chain, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemChainBinding>inflateInternal(inflater, R.layout.item_chain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and no attach, so the view has no parent layout params.
    return ViewDataBinding.<ItemChainBinding>inflateInternal(inflater, R.layout.item_chain, null, false, component);
  }

  @NonNull
  public static ItemChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chain.
    return (ItemChainBinding)bind(component, view, R.layout.item_chain);
  }
}

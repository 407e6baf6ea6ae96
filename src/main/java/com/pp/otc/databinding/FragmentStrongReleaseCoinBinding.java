/*
 * Holds typed references to the views of the fragment_strong_release_coin layout: a close View,
 * input and inputTips TextViews, a unitStr TextView, and cancel and confirm TextViews. The handler
 * variable is a StrongReleaseCoinDialogFragment, so a subclass can call its click methods
 * directly. Instances come from inflate or bind through the library's default binding component,
 * and a subclass fills the final fields once in its constructor.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_strong_release_coin: one field per view with an id, and its variables.
 */
public abstract class FragmentStrongReleaseCoinBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.TextView input;

  @NonNull
  public final android.widget.TextView inputTips;

  @NonNull
  public final android.widget.TextView unitStr;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Typed as StrongReleaseCoinDialogFragment, so the subclass casts values passed through
   * setVariable.
   */
  @Bindable
  protected com.pp.otc.fragment.StrongReleaseCoinDialogFragment mHandler;

  /**
   * Parameters follow slot order 1 to 6. cancel and confirm are both TextViews, so swapping them
   * would compile but swap their listeners.
   */
  protected FragmentStrongReleaseCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      android.widget.TextView input,
      android.widget.TextView inputTips,
      android.widget.TextView unitStr,
      android.widget.TextView cancel,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.input = input;
    this.inputTips = inputTips;
    this.unitStr = unitStr;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  /**
   * The shown subclass attaches cancel and confirm listeners here. close gets none from it.
   */
  public abstract void setHandler(@Nullable com.pp.otc.fragment.StrongReleaseCoinDialogFragment handler);

  @Nullable
  public com.pp.otc.fragment.StrongReleaseCoinDialogFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentStrongReleaseCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_strong_release_coin and returns its binding. With attachToRoot
    // true, the view is added to root.
    return ViewDataBinding.<FragmentStrongReleaseCoinBinding>inflateInternal(inflater, R.layout.fragment_strong_release_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrongReleaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached, and its root layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentStrongReleaseCoinBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_strong_release_coin layout.
    return (FragmentStrongReleaseCoinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_strong_release_coin);
  }
}

/*
 * Gives typed access to six views of the fragment_google_verity_bs layout: a close image, a
 * confirm text, a FontTypeEditText input, a LinearLayoutCompat and two others. It creates the
 * binding either by inflating the layout or by wrapping a view that is already inflated. The
 * protected constructor stores each view once, and no bindable variable is declared, so callers
 * only read views. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both with R.layout.fragment_google_verity_bs. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;

public abstract class FragmentGoogleVerityBsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView googleVerifyTip;

  @NonNull
  public final FontTypeEditText googleVerity;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  /**
   * Subclasses must pass each view in this parameter order; the fields are final, so a mismatch
   * cannot be corrected after construction.
   */
  protected FragmentGoogleVerityBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView confirm, TextView googleVerifyTip,
      FontTypeEditText googleVerity, ConstraintLayout header, LinearLayoutCompat layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.googleVerifyTip = googleVerifyTip;
    this.googleVerity = googleVerity;
    this.header = header;
    this.layoutParent = layoutParent;
  }

  /**
   * Inflates under the given parent, so the root's layout parameters resolve against it;
   * attachToRoot decides whether the root is also added.
   */
  @NonNull
  public static FragmentGoogleVerityBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleVerityBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleVerityBsBinding>inflateInternal(inflater, R.layout.fragment_google_verity_bs, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root.
   */
  @NonNull
  public static FragmentGoogleVerityBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleVerityBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleVerityBsBinding>inflateInternal(inflater, R.layout.fragment_google_verity_bs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentGoogleVerityBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleVerityBsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoogleVerityBsBinding)bind(component, view, R.layout.fragment_google_verity_bs);
  }
}

/*
 * Exposes the views of R.layout.activity_google_bind_show as final fields and provides inflate and
 * bind factories for that layout. The layout declares no binding variable, so there is no
 * view-model field or setter. The concrete subclass returned by inflateInternal or bind assigns
 * every field in its constructor. Callers use these fields directly to set text, images and click
 * handlers.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityGoogleBindShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bindGoogleTip;

  @NonNull
  public final TextView copy;

  @NonNull
  public final AppCompatImageView googleCode;

  /**
   * layoutParent is the layout's root view, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView rememberTip;

  @NonNull
  public final TextView saveCode;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title2;

  /**
   * Called by the subclass, which passes each view after finding it in the inflated tree.
   * _localFieldCount is the number of observable slots.
   */
  protected ActivityGoogleBindShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView address,
      TextView bindGoogleTip, TextView copy, AppCompatImageView googleCode,
      LinearLayoutCompat layoutParent, TextView num1, TextView num2, TextView rememberTip,
      TextView saveCode, TextView submit, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.address = address;
    this.bindGoogleTip = bindGoogleTip;
    this.copy = copy;
    this.googleCode = googleCode;
    this.layoutParent = layoutParent;
    this.num1 = num1;
    this.num2 = num2;
    this.rememberTip = rememberTip;
    this.saveCode = saveCode;
    this.submit = submit;
    this.title2 = title2;
  }

  @NonNull
  public static ActivityGoogleBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_google_bind_show and, when attachToRoot is true, adds the tree to root. A
    // null root leaves the tree detached.
    return ViewDataBinding.<ActivityGoogleBindShowBinding>inflateInternal(inflater, R.layout.activity_google_bind_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleBindShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleBindShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree unattached.
    return ViewDataBinding.<ActivityGoogleBindShowBinding>inflateInternal(inflater, R.layout.activity_google_bind_show, null, false, component);
  }

  public static ActivityGoogleBindShowBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated activity_google_bind_show tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleBindShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityGoogleBindShowBinding)bind(component, view, R.layout.activity_google_bind_show);
  }
}

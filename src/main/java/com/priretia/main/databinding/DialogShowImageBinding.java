/*
 * Declares the data-binding base for dialog_show_image, holding a close view and an ad image view.
 * The static inflate and bind methods forward the layout id and DataBindingUtil's default
 * component to ViewDataBinding. It builds the generated implementation, which passes both views
 * in.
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
 * Binding for the dialog_show_image layout: one field per view with an id.
 */
public abstract class DialogShowImageBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any widget that carries the close id fits.
   */
  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.ImageView ivAd;

  protected DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      android.widget.ImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivAd = ivAd;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShowImageBinding bind(@NonNull View view) {
    // bind looks the binding up by the dialog_show_image layout id, so the cast holds only for a
    // view from that layout.
    return (DialogShowImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_show_image);
  }
}

/*
 * Declares the data-binding base for dialog_simple_tips, exposing a confirm text and a notice
 * content text. Callers go through the static inflate and bind methods, which give ViewDataBinding
 * the layout id and DataBindingUtil's default component. ViewDataBinding then builds the generated
 * implementation, whose constructor supplies both views.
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
 * Binding for the dialog_simple_tips layout: one field per view with an id.
 */
public abstract class DialogSimpleTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView noticeContent;

  /**
   * The subclass passes views in their sViewsWithIds slot order: confirm first, then notice
   * content.
   */
  protected DialogSimpleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.TextView noticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.noticeContent = noticeContent;
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends its layout params to the inflated root even when attachToRoot is false.
    return ViewDataBinding.<DialogSimpleTipsBinding>inflateInternal(inflater, R.layout.dialog_simple_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSimpleTipsBinding>inflateInternal(inflater, R.layout.dialog_simple_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSimpleTipsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_simple_tips.
    return (DialogSimpleTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_simple_tips);
  }
}

/*
 * Declares the data-binding base for dialog_region_notice: an agree image, a confirm text, a
 * scroll view typed as plain View, and the notice content text. The static inflate and bind
 * methods hand the layout id and DataBindingUtil's default component to ViewDataBinding. It builds
 * the generated implementation, which fills these fields.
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
 * Binding for the dialog_region_notice layout: one field per view with an id.
 */
public abstract class DialogRegionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView agree;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Typed as View, so callers that need scroll-specific methods must cast it.
   */
  @NonNull
  public final android.view.View scroll;

  @NonNull
  public final android.widget.TextView tvNoticeContent;

  protected DialogRegionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView agree,
      android.widget.TextView confirm,
      android.view.View scroll,
      android.widget.TextView tvNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.confirm = confirm;
    this.scroll = scroll;
    this.tvNoticeContent = tvNoticeContent;
  }

  @NonNull
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params to the inflated root even when attachToRoot is false.
    return ViewDataBinding.<DialogRegionNoticeBinding>inflateInternal(inflater, R.layout.dialog_region_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRegionNoticeBinding>inflateInternal(inflater, R.layout.dialog_region_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRegionNoticeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_region_notice.
    return (DialogRegionNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_region_notice);
  }
}

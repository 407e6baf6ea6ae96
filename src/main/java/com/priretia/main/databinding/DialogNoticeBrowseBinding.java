/*
 * Declares the data-binding base for dialog_notice_browse, exposing the confirm frame, confirm
 * text, notice content and notice title as final fields. The static inflate and bind methods pass
 * the layout id and DataBindingUtil's default component to ViewDataBinding, which constructs the
 * generated implementation. That implementation's constructor supplies the four views. No
 * variables are declared, so the binding carries views only.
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
 * Binding for the dialog_notice_browse layout: one field per view with an id.
 */
public abstract class DialogNoticeBrowseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flConfirm;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvNoticeContent;

  @NonNull
  public final android.widget.TextView tvNoticeTitle;

  /**
   * Receives views the subclass has already located; the argument order must match their slots in
   * sViewsWithIds.
   */
  protected DialogNoticeBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flConfirm,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvNoticeContent,
      android.widget.TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flConfirm = flConfirm;
    this.tvConfirm = tvConfirm;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static DialogNoticeBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogNoticeBrowseBinding>inflateInternal(inflater, R.layout.dialog_notice_browse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticeBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogNoticeBrowseBinding>inflateInternal(inflater, R.layout.dialog_notice_browse, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoticeBrowseBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_notice_browse.
    return (DialogNoticeBrowseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notice_browse);
  }
}

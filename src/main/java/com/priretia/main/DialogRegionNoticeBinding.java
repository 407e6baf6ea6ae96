package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/** Binding for dialog_region_notice: its views with ids. */
public abstract class DialogRegionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView agree;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ScrollView scroll;

  @NonNull
  public final android.widget.TextView tvNoticeContent;

  protected DialogRegionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView agree,
      android.widget.TextView confirm,
      android.widget.ScrollView scroll,
      android.widget.TextView tvNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.confirm = confirm;
    this.scroll = scroll;
    this.tvNoticeContent = tvNoticeContent;
  }

  @NonNull
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegionNoticeBinding>inflateInternal(inflater, R.layout.dialog_region_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRegionNoticeBinding>inflateInternal(inflater, R.layout.dialog_region_notice, null, false, component);
  }

  public static DialogRegionNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegionNoticeBinding)bind(component, view, R.layout.dialog_region_notice);
  }
}

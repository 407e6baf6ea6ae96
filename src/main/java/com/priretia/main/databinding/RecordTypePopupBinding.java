/*
 * Base binding for record_type_popup with the same three fields as PopupCoinInfoBinding: cancel,
 * recyclerView and search. The two types share no parent but ViewDataBinding, so neither can be
 * cast to the other. The static methods here inflate or bind only record_type_popup, through the
 * data-binding runtime and the default component.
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
 * Binding for the record_type_popup layout: one field per view with an id.
 */
public abstract class RecordTypePopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText search;

  protected RecordTypePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @NonNull
  public static RecordTypePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<RecordTypePopupBinding>inflateInternal(inflater, R.layout.record_type_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false.
    return ViewDataBinding.<RecordTypePopupBinding>inflateInternal(inflater, R.layout.record_type_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecordTypePopupBinding bind(@NonNull View view) {
    // The cast expects a root inflated from record_type_popup.
    return (RecordTypePopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_type_popup);
  }
}

/*
 * Typed handle for the item_record_type layout that exposes a single TextView, coinPair, and one
 * bindable RecordTypeInfo variable named dataModel. The inflate overloads end in inflateInternal
 * with R.layout.item_record_type, and bind ends in the library bind for the same layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.RecordTypeInfo;

public abstract class ItemRecordTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinPair;

  /**
   * Holds the last value given to setDataModel and stays null until then, which getDataModel
   * passes straight through.
   */
  @Bindable
  protected RecordTypeInfo mDataModel;

  protected ItemRecordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinPair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinPair = coinPair;
  }

  /**
   * Declared abstract, so the generated implementation decides what happens to the views when the
   * model changes.
   */
  public abstract void setDataModel(@Nullable RecordTypeInfo dataModel);

  @Nullable
  public RecordTypeInfo getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemRecordTypeBinding>inflateInternal(inflater, R.layout.item_record_type, null, false, component);
  }

  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordTypeBinding>inflateInternal(inflater, R.layout.item_record_type, root, attachToRoot, component);
  }

  public static ItemRecordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_record_type layout.
    return (ItemRecordTypeBinding)bind(component, view, R.layout.item_record_type);
  }
}

/*
 * Gives typed access to the header image and the account list of the fragment_choose_record
 * layout. It also keeps a bindable handler of type ChooseRecordBottomSheetFragment. Callers
 * inflate the layout or bind an existing view through the static overloads. Those without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass R.layout.fragment_choose_record to ViewDataBinding.inflateInternal or bind.
 * setHandler is left abstract for the concrete binding, while getHandler returns the stored field.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.ChooseRecordBottomSheetFragment;

public abstract class FragmentChooseRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Null until setHandler is called on the concrete binding.
   */
  @Bindable
  protected ChooseRecordBottomSheetFragment mHandler;

  /**
   * header is an AppCompatImageView and rvAccount a RecyclerView; each is stored once and never
   * reassigned.
   */
  protected FragmentChooseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView header, RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvAccount = rvAccount;
  }

  public abstract void setHandler(@Nullable ChooseRecordBottomSheetFragment handler);

  @Nullable
  public ChooseRecordBottomSheetFragment getHandler() {
    // Returns the last handler given to setHandler, or null before the first call.
    return mHandler;
  }

  @NonNull
  public static FragmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_choose_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_choose_record, null, false, component);
  }

  @NonNull
  public static FragmentChooseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id bind is cast to this abstract type for the caller.
    return (FragmentChooseRecordBinding)bind(component, view, R.layout.fragment_choose_record);
  }
}

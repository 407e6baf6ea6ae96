/*
 * Declares typed handles for the views of R.layout.activity_edit_nick_name, a slot for an
 * EditNickNameVm, and static factories that produce a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads instead
 * attach to a view tree that has already been inflated. Both routes return a concrete subclass
 * that fills these fields in its constructor and implements setViewModel. Callers should inflate
 * or bind first and set the view model afterwards.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.evmevex.user.viewmodel.EditNickNameVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.BLCommonClearEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final BLTextView fgSubmit;

  @NonNull
  public final BLCommonClearEditText nicknameEt;

  @NonNull
  public final BLView tipsIcon;

  @NonNull
  public final BLView tipsIcon1;

  @NonNull
  public final BLView tipsIcon2;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView valueGone;

  @NonNull
  public final TextView valueGone1;

  @NonNull
  public final TextView valueGone2;

  /**
   * Holds the view model stored by the subclass's setViewModel. getViewModel returns it as is, so
   * it is null until one is set.
   */
  @Bindable
  protected EditNickNameVm mViewModel;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is how
   * many observable slots the base class tracks for change notifications.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, BLTextView fgSubmit,
      BLCommonClearEditText nicknameEt, BLView tipsIcon, BLView tipsIcon1, BLView tipsIcon2,
      TextView value, TextView value1, TextView value2, TextView valueGone, TextView valueGone1,
      TextView valueGone2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fgSubmit = fgSubmit;
    this.nicknameEt = nicknameEt;
    this.tipsIcon = tipsIcon;
    this.tipsIcon1 = tipsIcon1;
    this.tipsIcon2 = tipsIcon2;
    this.value = value;
    this.value1 = value1;
    this.value2 = value2;
    this.valueGone = valueGone;
    this.valueGone1 = valueGone1;
    this.valueGone2 = valueGone2;
  }

  public abstract void setViewModel(@Nullable EditNickNameVm viewModel);

  @Nullable
  public EditNickNameVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so any binding adapters registered through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root the tree
    // stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no layout params until
    // someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_edit_nick_name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}

/*
 * Declares the binding for fragment_dialog_veri. It exposes a code input, a get-code TextView, a
 * divider view, the parent layout and a tips TextView. It also holds two bindable values: an
 * AssetVm view model and a nullable Boolean for isSendClickable. The inflate and bind overloads
 * resolve a component, defaulting to DataBindingUtil's, and pass this layout id to
 * ViewDataBinding. The getters read the protected fields, which only the subclasses' setters
 * write.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.viewmodel.AssetVm;

public abstract class FragmentDialogVeriBinding extends ViewDataBinding {
  /**
   * The EditText for the verification code entry, found in the layout by its fdv_code id.
   */
  @NonNull
  public final EditText fdvCode;

  @NonNull
  public final TextView fdvGetcode;

  @NonNull
  public final View fdvLine;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tips;

  @Bindable
  protected AssetVm mViewModel;

  /**
   * Declared as a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSendClickable;

  /**
   * The subclass supplies the views in field order. _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentDialogVeriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fdvCode, TextView fdvGetcode, View fdvLine, LinearLayout layoutParent, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fdvCode = fdvCode;
    this.fdvGetcode = fdvGetcode;
    this.fdvLine = fdvLine;
    this.layoutParent = layoutParent;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable AssetVm viewModel);

  @Nullable
  public AssetVm getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing class decides whether setting this value also triggers a rebind.
   */
  public abstract void setIsSendClickable(@Nullable Boolean isSendClickable);

  @Nullable
  public Boolean getIsSendClickable() {
    return mIsSendClickable;
  }

  @NonNull
  public static FragmentDialogVeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogVeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dialog_veri into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDialogVeriBinding>inflateInternal(inflater, R.layout.fragment_dialog_veri, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogVeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogVeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root without any parent.
    return ViewDataBinding.<FragmentDialogVeriBinding>inflateInternal(inflater, R.layout.fragment_dialog_veri, null, false, component);
  }

  public static FragmentDialogVeriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogVeriBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view does not come from this layout.
    return (FragmentDialogVeriBinding)bind(component, view, R.layout.fragment_dialog_veri);
  }
}

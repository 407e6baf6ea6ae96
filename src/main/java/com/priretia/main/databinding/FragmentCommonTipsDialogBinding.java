/*
 * Holds the views and bindable variables of the common tips dialog layout. The cancel and commit
 * text views and two line views are public final fields, alongside a CommonTipsData model and a
 * CommonTipsDialogFragment handler. The setters are abstract, and the getters return whatever was
 * last stored, or null before that. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.fragment_common_tips_dialog, using DataBindingUtil's default
 * component when none is given.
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
import com.priretia.main.fragment.CommonTipsData;
import com.priretia.main.fragment.CommonTipsDialogFragment;

public abstract class FragmentCommonTipsDialogBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView commit;

  public final View line;

  public final View line1;

  /**
   * The concrete binding reads this model when it rebinds the texts. It stays null until
   * setDataModel is called.
   */
  @Bindable
  protected CommonTipsData mDataModel;

  @Bindable
  protected CommonTipsDialogFragment mHandler;

  /**
   * The subclass supplies the views in the order cancel, commit, line, line1, and they are kept as
   * final fields.
   */
  protected FragmentCommonTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView commit, View line, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.line = line;
    this.line1 = line1;
  }

  public abstract void setDataModel(@Nullable CommonTipsData dataModel);

  @Nullable
  public CommonTipsData getDataModel() {
    return mDataModel;
  }

  public abstract void setHandler(@Nullable CommonTipsDialogFragment handler);

  @Nullable
  public CommonTipsDialogFragment getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. In both cases the binding for
   * the layout's root view is returned.
   */
  @NonNull
  public static FragmentCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_common_tips_dialog, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and without attaching, so it suits dialog content that
   * is added to a window later.
   */
  @NonNull
  public static FragmentCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonTipsDialogBinding>inflateInternal(inflater, R.layout.fragment_common_tips_dialog, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_common_tips_dialog for the returned cast to
   * hold.
   */
  public static FragmentCommonTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonTipsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonTipsDialogBinding)bind(component, view, R.layout.fragment_common_tips_dialog);
  }
}

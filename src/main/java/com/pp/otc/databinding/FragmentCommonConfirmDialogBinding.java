/*
 * Typed access to the common confirm dialog's views: title, close icon, content text, and cancel
 * and confirm buttons. It also holds two bindable variables, the handler fragment for clicks and a
 * view-data object for the texts. The subclass implements both setters and applies each value to
 * the views as soon as it is set. The getters return the stored fields. The static methods inflate
 * or bind the layout and let the library pick that subclass.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_common_confirm_dialog: one field per view with an id, and its variables.
 */
public abstract class FragmentCommonConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Written by setHandler. Its BR.handler id lets it be set by id and observed.
   */
  @Bindable
  protected com.pp.otc.fragment.CommonConfirmDialogFragment mHandler;

  /**
   * Written by setDataModel. BR.dataModel is its id for setVariable and notifications.
   */
  @Bindable
  protected com.pp.otc.fragment.CommonDialogViewData mDataModel;

  /**
   * Stores the five views in the order the subclass passes them.
   */
  protected FragmentCommonConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.ImageView close,
      android.widget.TextView content,
      android.widget.TextView cancel,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.close = close;
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  /**
   * Implemented by the subclass, which connects the confirm and cancel buttons to this handler.
   */
  public abstract void setHandler(@Nullable com.pp.otc.fragment.CommonConfirmDialogFragment handler);

  @Nullable
  public com.pp.otc.fragment.CommonConfirmDialogFragment getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass, which copies the model's title, content and two button labels
   * into the views.
   */
  public abstract void setDataModel(@Nullable com.pp.otc.fragment.CommonDialogViewData dataModel);

  @Nullable
  public com.pp.otc.fragment.CommonDialogViewData getDataModel() {
    // Null until a model is set. Clearing the model with null also clears the four texts.
    return mDataModel;
  }

  @NonNull
  public static FragmentCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. attachToRoot controls whether root becomes the parent.
    return ViewDataBinding.<FragmentCommonConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_common_confirm_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree.
    return inflate(inflater, null, false);
  }

  public static FragmentCommonConfirmDialogBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_common_confirm_dialog.
    return (FragmentCommonConfirmDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common_confirm_dialog);
  }
}

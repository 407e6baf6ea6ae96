/*
 * Holds typed references to the four text views of the fragment_common_dialog_new layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The instance
 * returned is the subclass the data binding library builds for the layout, which finds the views
 * and passes them to the protected constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;

/**
 * Binding for fragment_common_dialog_new with no layout variables; it exposes dialogCancel, dialogConfirm, dialogContent, dialogTitle.
 */
public abstract class FragmentCommonDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only subclasses call this, with views already located in the inflated tree; the subclass shown
   * passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentCommonDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView dialogConfirm, TextView dialogContent, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FragmentCommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater has no parent to attach to, so attachToRoot then has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogNewBinding>inflateInternal(inflater, R.layout.fragment_common_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // some parent adds the view.
    return ViewDataBinding.<FragmentCommonDialogNewBinding>inflateInternal(inflater, R.layout.fragment_common_dialog_new, null, false, component);
  }

  @NonNull
  public static FragmentCommonDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the view must be the root of a fragment_common_dialog_new
    // inflation for the cast to hold.
    return (FragmentCommonDialogNewBinding)bind(component, view, R.layout.fragment_common_dialog_new);
  }
}

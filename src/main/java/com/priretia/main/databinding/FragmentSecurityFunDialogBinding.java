/*
 * Holds six views of fragment_security_fun_dialog and a bindable handler, and exposes inflate and
 * bind entry points built on ViewDataBinding. The three-argument inflate, the one-argument inflate
 * and the one-argument bind add the default component and delegate to deprecated overloads that
 * take an explicit component. The concrete binding supplies the views through the constructor and
 * implements setHandler.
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
import com.priretia.main.fragment.SecurityFundDialogFragment;

/**
 * Base type for the fragment_security_fun_dialog binding: the two margin-mode options with their
 * selection marks, the mode introduction and the title, and the SecurityFundDialogFragment
 * handler that the Impl routes the clicks to.
 */
public abstract class FragmentSecurityFunDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPosition;

  @NonNull
  public final View allPositionChoose;

  @NonNull
  public final View positionIntroduce;

  @NonNull
  public final TextView stepPosition;

  @NonNull
  public final View stepPositionChoose;

  @NonNull
  public final TextView title;

  @Bindable
  protected SecurityFundDialogFragment mHandler;

  /**
   * Parameters follow the alphabetical order of the fields, the order the Impl passes them in.
   */
  protected FragmentSecurityFunDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPosition, View allPositionChoose, View positionIntroduce,
      TextView stepPosition, View stepPositionChoose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPosition = allPosition;
    this.allPositionChoose = allPositionChoose;
    this.positionIntroduce = positionIntroduce;
    this.stepPosition = stepPosition;
    this.stepPositionChoose = stepPositionChoose;
    this.title = title;
  }

  /**
   * The concrete binding stores the handler, sets dirty flag 0x1 and requests a rebind.
   */
  public abstract void setHandler(@Nullable SecurityFundDialogFragment handler);

  @Nullable
  public SecurityFundDialogFragment getHandler() {
    // Null until setHandler is called with a handler.
    return mHandler;
  }

  @NonNull
  public static FragmentSecurityFunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityFunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSecurityFunDialogBinding>inflateInternal(inflater, R.layout.fragment_security_fun_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityFunDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityFunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSecurityFunDialogBinding>inflateInternal(inflater, R.layout.fragment_security_fun_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSecurityFunDialogBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityFunDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentSecurityFunDialogBinding)bind(component, view, R.layout.fragment_security_fun_dialog);
  }
}

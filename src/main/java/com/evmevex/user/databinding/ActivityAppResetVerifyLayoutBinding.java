/*
 * Typed handle on the reset verification layout's views: an included navigation bar binding, a
 * button, and three matching rows for email, Google and phone. Each row has an icon, a title, a
 * value and an action image inside a BLConstraintLayout, and a tips icon and text follow. Static
 * inflate overloads build R.layout.activity_app_reset_verify_layout, and bind attaches to an
 * existing view; the short forms supply DataBindingUtil.getDefaultComponent(). The constructor
 * takes the views by position in alphabetical field order, so a subclass must pass them in exactly
 * that sequence.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLConstraintLayout;

public abstract class ActivityAppResetVerifyLayoutBinding extends ViewDataBinding {
  /**
   * The included bar is held as a binding, so its pending changes are applied through that binding
   * and not through a view.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final CommonButtonView resetBtn;

  @NonNull
  public final ImageView resetEmailAction;

  @NonNull
  public final ImageView resetEmailIcon;

  @NonNull
  public final TextView resetEmailTitle;

  @NonNull
  public final TextView resetEmailValue;

  @NonNull
  public final ImageView resetGoogleAction;

  @NonNull
  public final ImageView resetGoogleIcon;

  @NonNull
  public final TextView resetGoogleTitle;

  @NonNull
  public final TextView resetGoogleValue;

  @NonNull
  public final ImageView resetPhoneAction;

  @NonNull
  public final ImageView resetPhoneIcon;

  @NonNull
  public final TextView resetPhoneTitle;

  @NonNull
  public final TextView resetPhoneValue;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final ImageView tipsIcon;

  /**
   * The three row containers use BLConstraintLayout where the other layouts use ConstraintLayout;
   * any code that treats them as rows should expect this type.
   */
  @NonNull
  public final BLConstraintLayout verifyEmailItem;

  @NonNull
  public final BLConstraintLayout verifyGoogleItem;

  @NonNull
  public final BLConstraintLayout verifyPhoneItem;

  /**
   * Nineteen views arrive in field order, from actionBar to verifyPhoneItem; swapping two of the
   * same type would compile but bind the wrong view.
   */
  protected ActivityAppResetVerifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, CommonButtonView resetBtn,
      ImageView resetEmailAction, ImageView resetEmailIcon, TextView resetEmailTitle,
      TextView resetEmailValue, ImageView resetGoogleAction, ImageView resetGoogleIcon,
      TextView resetGoogleTitle, TextView resetGoogleValue, ImageView resetPhoneAction,
      ImageView resetPhoneIcon, TextView resetPhoneTitle, TextView resetPhoneValue,
      TextView tipsContent, ImageView tipsIcon, BLConstraintLayout verifyEmailItem,
      BLConstraintLayout verifyGoogleItem, BLConstraintLayout verifyPhoneItem) {
    // _localFieldCount sets how many observable slots the base class reserves before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.resetBtn = resetBtn;
    this.resetEmailAction = resetEmailAction;
    this.resetEmailIcon = resetEmailIcon;
    this.resetEmailTitle = resetEmailTitle;
    this.resetEmailValue = resetEmailValue;
    this.resetGoogleAction = resetGoogleAction;
    this.resetGoogleIcon = resetGoogleIcon;
    this.resetGoogleTitle = resetGoogleTitle;
    this.resetGoogleValue = resetGoogleValue;
    this.resetPhoneAction = resetPhoneAction;
    this.resetPhoneIcon = resetPhoneIcon;
    this.resetPhoneTitle = resetPhoneTitle;
    this.resetPhoneValue = resetPhoneValue;
    this.tipsContent = tipsContent;
    this.tipsIcon = tipsIcon;
    this.verifyEmailItem = verifyEmailItem;
    this.verifyGoogleItem = verifyGoogleItem;
    this.verifyPhoneItem = verifyPhoneItem;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAppResetVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppResetVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root view.
    return ViewDataBinding.<ActivityAppResetVerifyLayoutBinding>inflateInternal(inflater, R.layout.activity_app_reset_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppResetVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppResetVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityAppResetVerifyLayoutBinding>inflateInternal(inflater, R.layout.activity_app_reset_verify_layout, null, false, component);
  }

  @NonNull
  public static ActivityAppResetVerifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppResetVerifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_app_reset_verify_layout, or the cast does not hold.
    return (ActivityAppResetVerifyLayoutBinding)bind(component, view, R.layout.activity_app_reset_verify_layout);
  }
}

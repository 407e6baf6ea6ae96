/*
 * Holds typed references to the views of activity_app_verify_unsub_tab_layout and to the included
 * navigation bar's binding, and offers inflate and bind entry points. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the deprecated overloads
 * that take it explicitly, which call into ViewDataBinding. Fields are final and are filled only
 * by the constructor, which the concrete subclass calls with views it has already located.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.view.CommonEditTextView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLConstraintLayout;

public abstract class ActivityAppVerifyUnsubTabLayoutBinding extends ViewDataBinding {
  /**
   * The binding of the included bar; callers reach the bar's views through it rather than through
   * a view field here.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final BLConstraintLayout balanceSelect;

  @NonNull
  public final BLConstraintLayout countrySelect;

  @NonNull
  public final ImageView futureAction;

  @NonNull
  public final LinearLayout futureItem;

  @NonNull
  public final CommonEditTextView futureItemEdit;

  @NonNull
  public final ImageView noSelectAction;

  @NonNull
  public final LinearLayout noSelectItem;

  @NonNull
  public final CommonButtonView resetBtn;

  @NonNull
  public final ImageView spotAction;

  @NonNull
  public final LinearLayout spotItem;

  @NonNull
  public final CommonEditTextView spotItemEdit;

  @NonNull
  public final BLConstraintLayout timeSelect;

  /**
   * Passes the observed-field count up, then stores each view in the field of the same name, in
   * argument order.
   */
  protected ActivityAppVerifyUnsubTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar,
      BLConstraintLayout balanceSelect, BLConstraintLayout countrySelect, ImageView futureAction,
      LinearLayout futureItem, CommonEditTextView futureItemEdit, ImageView noSelectAction,
      LinearLayout noSelectItem, CommonButtonView resetBtn, ImageView spotAction,
      LinearLayout spotItem, CommonEditTextView spotItemEdit, BLConstraintLayout timeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.balanceSelect = balanceSelect;
    this.countrySelect = countrySelect;
    this.futureAction = futureAction;
    this.futureItem = futureItem;
    this.futureItemEdit = futureItemEdit;
    this.noSelectAction = noSelectAction;
    this.noSelectItem = noSelectItem;
    this.resetBtn = resetBtn;
    this.spotAction = spotAction;
    this.spotItem = spotItem;
    this.spotItemEdit = spotItemEdit;
    this.timeSelect = timeSelect;
  }

  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the explicit component; root supplies the layout params and, when attachToRoot
    // is true, becomes the parent.
    return ViewDataBinding.<ActivityAppVerifyUnsubTabLayoutBinding>inflateInternal(inflater, R.layout.activity_app_verify_unsub_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppVerifyUnsubTabLayoutBinding>inflateInternal(inflater, R.layout.activity_app_verify_unsub_tab_layout, null, false, component);
  }

  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppVerifyUnsubTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as this layout and narrows the result to this type.
    return (ActivityAppVerifyUnsubTabLayoutBinding)bind(component, view, R.layout.activity_app_verify_unsub_tab_layout);
  }
}

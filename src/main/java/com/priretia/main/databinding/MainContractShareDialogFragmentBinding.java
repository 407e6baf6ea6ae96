/*
 * Declares typed references to the twenty-one views of the main_contract_share_dialog_fragment
 * layout. These mix image views, text views, a ConstraintLayout and four BLConstraintLayout
 * containers. No bindable variables are declared, so a binding only exposes views once created.
 * The inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one, which pass the layout ID to ViewDataBinding. The
 * subclass supplies the views through the protected constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class MainContractShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final AppCompatImageView backdropBottom;

  /**
   * bottom, bottomLayout, contentLayout and labeled are all BLConstraintLayout, so only
   * constructor argument order tells them apart.
   */
  @NonNull
  public final BLConstraintLayout bottom;

  @NonNull
  public final BLConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final BLConstraintLayout labeled;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * rate and rateValue are both TextViews filled from separate slots; swapping their arguments
   * would still compile.
   */
  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateValue;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  @NonNull
  public final TextView shared;

  @NonNull
  public final ConstraintLayout sharedLayout;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tip;

  /**
   * Arguments arrive in alphabetical field order. With eleven TextViews of one type, swapping two
   * still compiles and silently binds the wrong views.
   */
  protected MainContractShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatImageView backdrop,
      AppCompatImageView backdropBottom, BLConstraintLayout bottom, BLConstraintLayout bottomLayout,
      TextView cancel, TextView column1, TextView column2, TextView column3,
      BLConstraintLayout contentLayout, AppCompatImageView icon, BLConstraintLayout labeled,
      AppCompatImageView logo, TextView rate, TextView rateValue, TextView row2, TextView row3,
      TextView shared, ConstraintLayout sharedLayout, TextView summary, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.backdrop = backdrop;
    this.backdropBottom = backdropBottom;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.labeled = labeled;
    this.logo = logo;
    this.rate = rate;
    this.rateValue = rateValue;
    this.row2 = row2;
    this.row3 = row3;
    this.shared = shared;
    this.sharedLayout = sharedLayout;
    this.summary = summary;
    this.tip = tip;
  }

  /**
   * When attachToRoot is true the inflated dialog content is added to root.
   */
  @NonNull
  public static MainContractShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContractShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainContractShareDialogFragmentBinding>inflateInternal(inflater, R.layout.main_contract_share_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static MainContractShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContractShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainContractShareDialogFragmentBinding>inflateInternal(inflater, R.layout.main_contract_share_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static MainContractShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout ID to this type.
   */
  @Deprecated
  public static MainContractShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainContractShareDialogFragmentBinding)bind(component, view, R.layout.main_contract_share_dialog_fragment);
  }
}

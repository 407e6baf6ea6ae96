/*
 * Declares the twenty typed view fields of the main_simple_vertified_activity layout, together
 * with the UserVm variable that the layout binds to. Callers get an instance through inflate or
 * bind. The overloads without a component supply DataBindingUtil's default component and ask
 * ViewDataBinding to build the concrete subclass for this layout. After that, the abstract setVm
 * stores the view model and schedules a rebind, and getVm reads back the stored reference.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.viewmodel.UserVm;
import com.priretia.mvvmhabit.view.BLCommonClearEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class MainSimpleVertifiedActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BLFrameLayout certification;

  /**
   * One of the three views whose text is bound both ways to the view model; realNameInput and
   * nationalityTitle are the other two.
   */
  @NonNull
  public final BLCommonClearEditText certificationNumber;

  @NonNull
  public final TextView certificationNumberTint;

  @NonNull
  public final TextView certificationTint;

  @NonNull
  public final TextView certificationTitle;

  @NonNull
  public final ImageView icKycInfoTips;

  @NonNull
  public final ConstraintLayout icKycInfoTipsLayout;

  @NonNull
  public final TextView icKycInfoTipsText;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView nationTint;

  @NonNull
  public final BLFrameLayout nationality;

  @NonNull
  public final AppCompatTextView nationalityTitle;

  @NonNull
  public final TextView numberError;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final BLCommonClearEditText realNameInput;

  @NonNull
  public final TextView realNameTint;

  @NonNull
  public final CommonButtonView submit;

  @NonNull
  public final BLTextView tip1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Kept here so that getVm can read it, while the subclass writes it in setVm. It stays null
   * until setVm runs, and the bound fields then read as null.
   */
  @Bindable
  protected UserVm mVm;

  /**
   * The twenty view arguments must follow the declared field order exactly. Many share a type such
   * as TextView, so a swapped pair would still compile but would bind the wrong view.
   * _localFieldCount tells the parent how many observable slots to reserve.
   */
  protected MainSimpleVertifiedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, BLFrameLayout certification,
      BLCommonClearEditText certificationNumber, TextView certificationNumberTint,
      TextView certificationTint, TextView certificationTitle, ImageView icKycInfoTips,
      ConstraintLayout icKycInfoTipsLayout, TextView icKycInfoTipsText, TextView nameError,
      TextView nationTint, BLFrameLayout nationality, AppCompatTextView nationalityTitle,
      TextView numberError, ConstraintLayout parentView, BLCommonClearEditText realNameInput,
      TextView realNameTint, CommonButtonView submit, BLTextView tip1, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.certification = certification;
    this.certificationNumber = certificationNumber;
    this.certificationNumberTint = certificationNumberTint;
    this.certificationTint = certificationTint;
    this.certificationTitle = certificationTitle;
    this.icKycInfoTips = icKycInfoTips;
    this.icKycInfoTipsLayout = icKycInfoTipsLayout;
    this.icKycInfoTipsText = icKycInfoTipsText;
    this.nameError = nameError;
    this.nationTint = nationTint;
    this.nationality = nationality;
    this.nationalityTitle = nationalityTitle;
    this.numberError = numberError;
    this.parentView = parentView;
    this.realNameInput = realNameInput;
    this.realNameTint = realNameTint;
    this.submit = submit;
    this.tip1 = tip1;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides which dirty bits a new view model sets before
   * rebinding. Null is accepted: the bound texts are then set to null on the next pass.
   */
  public abstract void setVm(@Nullable UserVm vm);

  /**
   * Returns whatever was last passed to setVm, or null before the first call.
   */
  @Nullable
  public UserVm getVm() {
    return mVm;
  }

  @NonNull
  public static MainSimpleVertifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSimpleVertifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class that ViewDataBinding
    // instantiates for it.
    return ViewDataBinding.<MainSimpleVertifiedActivityBinding>inflateInternal(inflater, R.layout.main_simple_vertified_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainSimpleVertifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSimpleVertifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSimpleVertifiedActivityBinding>inflateInternal(inflater, R.layout.main_simple_vertified_activity, null, false, component);
  }

  public static MainSimpleVertifiedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSimpleVertifiedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from main_simple_vertified_activity; the cast relies on
    // that layout id mapping to this binding type.
    return (MainSimpleVertifiedActivityBinding)bind(component, view, R.layout.main_simple_vertified_activity);
  }
}

/*
 * Holds typed references to the views of the activity_apply_advertisers_form layout. They include
 * two FontTypeEditText inputs (advertisersName and message), an agreement checkbox with its
 * protocol text, account type, country code, deposit and transfer views, a confirm view, and the
 * navigation bar binding. It declares no bindable variable, so values are read from and written to
 * these views directly. The inflate overloads create the layout and bind wraps an existing view,
 * both through ViewDataBinding with the default or a given component.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.pp.otc.R;

public abstract class ActivityApplyAdvertisersFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountType;

  /**
   * A binding object for the included navigation bar layout rather than a View, reached through
   * its own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  /**
   * An editable input; its text is read directly from this view, since nothing is bound to it.
   */
  @NonNull
  public final FontTypeEditText advertisersName;

  /**
   * The agreement checkbox; its checked state is read directly from the view.
   */
  @NonNull
  public final BLCheckBox agree;

  @NonNull
  public final ConstraintLayout agreeCl;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final BLTextView countryCode;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final ConstraintLayout marginCl;

  /**
   * A second editable input, read directly like advertisersName.
   */
  @NonNull
  public final FontTypeEditText message;

  @NonNull
  public final ConstraintLayout messageCl;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final AppCompatImageView transfer;

  /**
   * Stores each reference passed in, and none is replaced afterwards. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityApplyAdvertisersFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountType, LayoutNavigationBarBinding actionBar,
      FontTypeEditText advertisersName, BLCheckBox agree, ConstraintLayout agreeCl,
      TextView confirm, BLTextView countryCode, TextView deposit, LinearLayoutCompat layoutParent,
      ConstraintLayout marginCl, FontTypeEditText message, ConstraintLayout messageCl,
      TextView protocol, AppCompatImageView transfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountType = accountType;
    this.actionBar = actionBar;
    this.advertisersName = advertisersName;
    this.agree = agree;
    this.agreeCl = agreeCl;
    this.confirm = confirm;
    this.countryCode = countryCode;
    this.deposit = deposit;
    this.layoutParent = layoutParent;
    this.marginCl = marginCl;
    this.message = message;
    this.messageCl = messageCl;
    this.protocol = protocol;
    this.transfer = transfer;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityApplyAdvertisersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAdvertisersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAdvertisersFormBinding>inflateInternal(inflater, R.layout.activity_apply_advertisers_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityApplyAdvertisersFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAdvertisersFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAdvertisersFormBinding>inflateInternal(inflater, R.layout.activity_apply_advertisers_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_advertisers_form, using the default
   * component.
   */
  public static ActivityApplyAdvertisersFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_apply_advertisers_form, the layout id used in the
   * lookup.
   */
  @Deprecated
  public static ActivityApplyAdvertisersFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAdvertisersFormBinding)bind(component, view, R.layout.activity_apply_advertisers_form);
  }
}

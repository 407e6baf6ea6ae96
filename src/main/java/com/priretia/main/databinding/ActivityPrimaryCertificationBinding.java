/*
 * Holds typed references to the views of activity_primary_certification: an included navigation
 * bar, certification texts and icons, a goToSet button and the containers around them. It also
 * keeps a bindable PrimaryCertificationActivity handler, set through the abstract setHandler and
 * read through getHandler. A subclass maps the inflated tree and passes the views to the
 * constructor. The static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and the overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.activity.PrimaryCertificationActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityPrimaryCertificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView advancedCertification;

  @NonNull
  public final AppCompatImageView advancedCertificationIcon;

  @NonNull
  public final TextView advancedCertificationTips;

  @NonNull
  public final AppCompatImageView certificationIcon;

  @NonNull
  public final TextView completePrimaryCertification;

  @NonNull
  public final TextView congratulations;

  @NonNull
  public final BLTextView goToSet;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final BLView viewLayout;

  /**
   * Written by the subclass's setHandler and returned by getHandler; it stays null until a handler
   * is set.
   */
  @Bindable
  protected PrimaryCertificationActivity mHandler;

  /**
   * The subclass passes views in this exact order; actionBar is the nested binding of the included
   * bar.
   */
  protected ActivityPrimaryCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView advancedCertification,
      AppCompatImageView advancedCertificationIcon, TextView advancedCertificationTips,
      AppCompatImageView certificationIcon, TextView completePrimaryCertification,
      TextView congratulations, BLTextView goToSet, ConstraintLayout layoutParent,
      BLView viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.advancedCertification = advancedCertification;
    this.advancedCertificationIcon = advancedCertificationIcon;
    this.advancedCertificationTips = advancedCertificationTips;
    this.certificationIcon = certificationIcon;
    this.completePrimaryCertification = completePrimaryCertification;
    this.congratulations = congratulations;
    this.goToSet = goToSet;
    this.layoutParent = layoutParent;
    this.viewLayout = viewLayout;
  }

  /**
   * The subclass must store the handler in mHandler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable PrimaryCertificationActivity Handler);

  @Nullable
  public PrimaryCertificationActivity getHandler() {
    // Returns null before setHandler has been called.
    return mHandler;
  }

  @NonNull
  public static ActivityPrimaryCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimaryCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The overloads without an explicit component end here or in the detached variant below.
    return ViewDataBinding.<ActivityPrimaryCertificationBinding>inflateInternal(inflater, R.layout.activity_primary_certification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPrimaryCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimaryCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root.
    return ViewDataBinding.<ActivityPrimaryCertificationBinding>inflateInternal(inflater, R.layout.activity_primary_certification, null, false, component);
  }

  public static ActivityPrimaryCertificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimaryCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind result is cast to this type for this layout id.
    return (ActivityPrimaryCertificationBinding)bind(component, view, R.layout.activity_primary_certification);
  }
}

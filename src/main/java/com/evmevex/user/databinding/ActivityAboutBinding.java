/*
 * Holds typed references to the views of the about screen layout and offers static factories that
 * produce them. Callers either inflate R.layout.activity_about through inflate, where the data
 * binding library builds the views and the concrete subclass, or attach to an already inflated
 * view through bind. The constructor only stores what it is handed; finding the views in the tree
 * is the subclass's job. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take an explicit component.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * The included navigation bar is held as its own binding, not as a view, so its pending changes
   * are applied through that binding.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout checkVersion;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ConstraintLayout logSendServer;

  @NonNull
  public final ConstraintLayout officialChannel;

  @NonNull
  public final ConstraintLayout officialWebsite;

  @NonNull
  public final ConstraintLayout telegramCnRoute;

  @NonNull
  public final ConstraintLayout telegramEnRoute;

  @NonNull
  public final ConstraintLayout twitterRoute;

  @NonNull
  public final ConstraintLayout userAgreement;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionTip;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must map slots
   * carefully; for example appName, the second view, comes from slot 3 in the about subclass.
   * _localFieldCount reserves observable slots, and the subclass passes 1 for its included bar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView appName, AppCompatImageView arrow,
      ConstraintLayout checkVersion, AppCompatImageView icon, LinearLayout layoutParent,
      ConstraintLayout logSendServer, ConstraintLayout officialChannel,
      ConstraintLayout officialWebsite, ConstraintLayout telegramCnRoute,
      ConstraintLayout telegramEnRoute, ConstraintLayout twitterRoute,
      ConstraintLayout userAgreement, TextView versionName, TextView versionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appName = appName;
    this.arrow = arrow;
    this.checkVersion = checkVersion;
    this.icon = icon;
    this.layoutParent = layoutParent;
    this.logSendServer = logSendServer;
    this.officialChannel = officialChannel;
    this.officialWebsite = officialWebsite;
    this.telegramCnRoute = telegramCnRoute;
    this.telegramEnRoute = telegramEnRoute;
    this.twitterRoute = twitterRoute;
    this.userAgreement = userAgreement;
    this.versionName = versionName;
    this.versionTip = versionTip;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout params, per the
   * LayoutInflater contract.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root view, typed
    // through the type argument.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached; the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_about; the cast assumes the binding looked up for that
    // layout id is this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

/*
 * Holds typed references to the views of the activity_advertisers_state layout. These are a
 * navigation bar binding, a state icon and text, an error reason, audit time and deposit texts
 * with their tips, and a confirm view. It declares no bindable variable, so callers fill the views
 * directly. The inflate overloads create the layout and bind wraps an existing view, both through
 * ViewDataBinding with the default or a given component.
 */
package com.pp.otc.databinding;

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

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;

public abstract class ActivityAdvertisersStateBinding extends ViewDataBinding {
  /**
   * A binding object for the included navigation bar layout rather than a View.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView auditTimeTip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView depositTip;

  @NonNull
  public final TextView errorReason;

  /**
   * The root container of the layout, held in slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView stateTxt;

  /**
   * Stores each reference passed in. _localFieldCount is the number of observed fields;
   * ActivityAdvertisersStateBindingImpl passes one, for the navigation bar.
   */
  protected ActivityAdvertisersStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView auditTime,
      TextView auditTimeTip, TextView confirm, TextView deposit, TextView depositTip,
      TextView errorReason, ConstraintLayout layoutParent, AppCompatImageView stateIcon,
      TextView stateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.auditTime = auditTime;
    this.auditTimeTip = auditTimeTip;
    this.confirm = confirm;
    this.deposit = deposit;
    this.depositTip = depositTip;
    this.errorReason = errorReason;
    this.layoutParent = layoutParent;
    this.stateIcon = stateIcon;
    this.stateTxt = stateTxt;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityAdvertisersStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAdvertisersStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisersStateBinding>inflateInternal(inflater, R.layout.activity_advertisers_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityAdvertisersStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisersStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisersStateBinding>inflateInternal(inflater, R.layout.activity_advertisers_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_advertisers_state.
   */
  public static ActivityAdvertisersStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_advertisers_state, the layout id used in the
   * lookup.
   */
  @Deprecated
  public static ActivityAdvertisersStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdvertisersStateBinding)bind(component, view, R.layout.activity_advertisers_state);
  }
}

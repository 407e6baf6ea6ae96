/*
 * Holds typed references to the views of the activity_advertisers_apply layout, plus one bindable
 * handler variable of type AdvertisersApplyActivity. Callers get an instance in one of two ways.
 * The inflate overloads create the layout and return its binding. The bind overloads wrap a view
 * already inflated from that layout. Both routes go through ViewDataBinding, using the default
 * binding component unless one is passed in. ActivityAdvertisersApplyBindingImpl supplies
 * setHandler and the logic that reacts to the handler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;
import com.pp.otc.activity.AdvertisersApplyActivity;

/**
 * 商家申请主页
 */
public abstract class ActivityAdvertisersApplyBinding extends ViewDataBinding {
  /**
   * A binding object for the included navigation bar layout rather than a View, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final AppCompatImageView advertisement;

  @NonNull
  public final TextView advertisementText;

  @NonNull
  public final TextView appAdvertisementExplain;

  @NonNull
  public final TextView appCustomerExplain;

  @NonNull
  public final TextView appCustomerText;

  @NonNull
  public final TextView appFlowExplain;

  @NonNull
  public final TextView appFlowText;

  /**
   * The apply button, the only view whose click is wired to the handler, through
   * ActivityAdvertisersApplyBindingImpl.
   */
  @NonNull
  public final TextView btnApplyNow;

  @NonNull
  public final AppCompatImageView businessImage;

  @NonNull
  public final ConstraintLayout businessLevel;

  @NonNull
  public final AppCompatImageView customerServiceImage;

  @NonNull
  public final AppCompatImageView flowImage;

  /**
   * The root container of the layout, held in slot 0 of the binding array.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView title;

  /**
   * The current handler, null until setHandler is called. It is protected so the subclass can
   * write it on set and read it when a click arrives.
   */
  @Bindable
  protected AdvertisersApplyActivity mHandler;

  /**
   * Stores each view reference passed in, and none is replaced afterwards. _localFieldCount tells
   * ViewDataBinding how many observed fields to track; the subclass passes one, for the navigation
   * bar.
   */
  protected ActivityAdvertisersApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, AppCompatImageView advertisement,
      TextView advertisementText, TextView appAdvertisementExplain, TextView appCustomerExplain,
      TextView appCustomerText, TextView appFlowExplain, TextView appFlowText,
      TextView btnApplyNow, AppCompatImageView businessImage, ConstraintLayout businessLevel,
      AppCompatImageView customerServiceImage, AppCompatImageView flowImage,
      ConstraintLayout layoutParent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.advertisement = advertisement;
    this.advertisementText = advertisementText;
    this.appAdvertisementExplain = appAdvertisementExplain;
    this.appCustomerExplain = appCustomerExplain;
    this.appCustomerText = appCustomerText;
    this.appFlowExplain = appFlowExplain;
    this.appFlowText = appFlowText;
    this.btnApplyNow = btnApplyNow;
    this.businessImage = businessImage;
    this.businessLevel = businessLevel;
    this.customerServiceImage = customerServiceImage;
    this.flowImage = flowImage;
    this.layoutParent = layoutParent;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also marks the handler as changed and schedules a rebind.
   */
  public abstract void setHandler(@Nullable AdvertisersApplyActivity handler);

  /**
   * Returns the last handler set, or null if none has been set.
   */
  @Nullable
  public AdvertisersApplyActivity getHandler() {
    return mHandler;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ActivityAdvertisersApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAdvertisersApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisersApplyBinding>inflateInternal(inflater, R.layout.activity_advertisers_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is never attached and the caller must add the root view
   * itself.
   */
  @NonNull
  public static ActivityAdvertisersApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisersApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisersApplyBinding>inflateInternal(inflater, R.layout.activity_advertisers_apply, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_advertisers_apply, using the default component.
   */
  public static ActivityAdvertisersApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_advertisers_apply, because the lookup is keyed by
   * that layout id.
   */
  @Deprecated
  public static ActivityAdvertisersApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdvertisersApplyBinding)bind(component, view, R.layout.activity_advertisers_apply);
  }
}

/*
 * Exposes the futures contract layout's views as final fields, plus a bindable
 * FuturesContractFragment handler whose setter is left to a subclass. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id. The
 * overloads without a component argument supply DataBindingUtil's default component, and the
 * deprecated overloads pass the caller's component through unchanged.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.FuturesContractFragment;

/**
 * Base type for the fragment_futures_contract binding: the contract header views, the frame that
 * holds the position fragment, and the FuturesContractFragment handler.
 */
public abstract class FragmentFuturesContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractMarket;

  @NonNull
  public final AppCompatImageView contractMenu;

  @NonNull
  public final FrameLayout frame;

  /**
   * A ConstraintLayout Guideline is a positioning helper for other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatImageView menuIv;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView securityFundModel;

  @NonNull
  public final AppCompatImageView toKlineIv;

  @Bindable
  protected FuturesContractFragment mHandler;

  /**
   * Parameters follow the alphabetical order of the fields, the order the Impl passes them in.
   */
  protected FragmentFuturesContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contractMarket, AppCompatImageView contractMenu,
      FrameLayout frame, Guideline guideLine, ConstraintLayout layoutParent,
      AppCompatImageView menuIv, TextView rate, TextView securityFundModel,
      AppCompatImageView toKlineIv) {
    // The count of observed fields comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractMarket = contractMarket;
    this.contractMenu = contractMenu;
    this.frame = frame;
    this.guideLine = guideLine;
    this.layoutParent = layoutParent;
    this.menuIv = menuIv;
    this.rate = rate;
    this.securityFundModel = securityFundModel;
    this.toKlineIv = toKlineIv;
  }

  /**
   * Abstract here; the concrete binding decides how storing a handler leads to view updates.
   */
  public abstract void setHandler(@Nullable FuturesContractFragment handler);

  @Nullable
  public FuturesContractFragment getHandler() {
    // Null unless a handler has been stored.
    return mHandler;
  }

  @NonNull
  public static FragmentFuturesContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuturesContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view; component may be null.
    return ViewDataBinding.<FragmentFuturesContractBinding>inflateInternal(inflater, R.layout.fragment_futures_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuturesContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuturesContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFuturesContractBinding>inflateInternal(inflater, R.layout.fragment_futures_contract, null, false, component);
  }

  @NonNull
  public static FragmentFuturesContractBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout through the deprecated overload, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuturesContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentFuturesContractBinding)bind(component, view, R.layout.fragment_futures_contract);
  }
}

/*
 * Declares the view holder for the activity_contract_asset_rate layout. It keeps five non-null
 * view references and a bindable ContractAssetRateActivity handler. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The shorter
 * overloads only fill in DataBindingUtil's default component. The abstract setHandler is
 * implemented by a subclass, which stores the value in mHandler, where getHandler reads it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.activity.ContractAssetRateActivity;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContractAssetRateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvRate;

  @Bindable
  protected ContractAssetRateActivity mHandler;

  protected ActivityContractAssetRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, TextView coinMarket,
      LinearLayout layoutParent, SmartRefreshLayout layoutSwipe, RecyclerView rvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.coinMarket = coinMarket;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.rvRate = rvRate;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x2, notifies BR.handler and requests a
   * rebind. A null handler makes clicks return false rather than fail.
   */
  public abstract void setHandler(@Nullable ContractAssetRateActivity handler);

  @Nullable
  public ContractAssetRateActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityContractAssetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractAssetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this call to this binding type. The result is cast
    // to it here.
    return ViewDataBinding.<ActivityContractAssetRateBinding>inflateInternal(inflater, R.layout.activity_contract_asset_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractAssetRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractAssetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityContractAssetRateBinding>inflateInternal(inflater, R.layout.activity_contract_asset_rate, null, false, component);
  }

  public static ActivityContractAssetRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractAssetRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_contract_asset_rate layout, because
    // bind is given that layout id to choose the binding.
    return (ActivityContractAssetRateBinding)bind(component, view, R.layout.activity_contract_asset_rate);
  }
}

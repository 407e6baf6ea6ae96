/*
 * Declares the typed handle for the contract asset rate item layout. It exposes four text views
 * and one plain view as final fields, plus one bindable input, an asset rate entry, whose setter a
 * concrete subclass implements. The static inflate overloads build the layout together with its
 * binding, and the bind overloads wrap an existing view tree from the same layout. The forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.AssetRateEntity;

public abstract class LayoutContractAssetRateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  /**
   * Held as a plain View, not a TextView; the concrete binding never writes to it.
   */
  @NonNull
  public final View lineSolidWhite;

  @NonNull
  public final TextView rate;

  /**
   * Null until setDataModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected AssetRateEntity mDataModel;

  protected LayoutContractAssetRateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView account, TextView date, TextView date1, View lineSolidWhite,
      TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.date = date;
    this.date1 = date1;
    this.lineSolidWhite = lineSolidWhite;
    this.rate = rate;
  }

  public abstract void setDataModel(@Nullable AssetRateEntity dataModel);

  @Nullable
  public AssetRateEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutContractAssetRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractAssetRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractAssetRateItemBinding>inflateInternal(inflater, R.layout.layout_contract_asset_rate_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractAssetRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractAssetRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<LayoutContractAssetRateItemBinding>inflateInternal(inflater, R.layout.layout_contract_asset_rate_item, null, false, component);
  }

  public static LayoutContractAssetRateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractAssetRateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_contract_asset_rate_item.
    return (LayoutContractAssetRateItemBinding)bind(component, view, R.layout.layout_contract_asset_rate_item);
  }
}

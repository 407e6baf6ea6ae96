/*
 * Declares the data-binding type for the item_asset_list layout. It holds eight child views, six
 * TextViews for names and amounts and two AppCompatImageViews, plus two bindable variables: a
 * CoinAccountListBean view model and a boolean hint status. Subclasses implement the two setters,
 * and the getters return the protected fields those setters write. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component before reaching ViewDataBinding
 * with R.layout.item_asset_list.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.CoinAccountListBean;

public abstract class ItemAssetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amount2Usd;

  @NonNull
  public final TextView coinFullName;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final TextView frozenAmount;

  @NonNull
  public final TextView frozenAmount2Usd;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView route;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected CoinAccountListBean mViewModel;

  /**
   * Defaults to false until setHintStatus is called.
   */
  @Bindable
  protected boolean mHintStatus;

  protected ItemAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amount2Usd, TextView coinFullName, TextView coinMarket,
      TextView frozenAmount, TextView frozenAmount2Usd, AppCompatImageView header,
      AppCompatImageView route) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amount2Usd = amount2Usd;
    this.coinFullName = coinFullName;
    this.coinMarket = coinMarket;
    this.frozenAmount = frozenAmount;
    this.frozenAmount2Usd = frozenAmount2Usd;
    this.header = header;
    this.route = route;
  }

  /**
   * ItemAssetListBindingImpl implements this by storing the value in mViewModel; setVariable with
   * BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable CoinAccountListBean viewModel);

  @Nullable
  public CoinAccountListBean getViewModel() {
    return mViewModel;
  }

  /**
   * Also reached through setVariable with BR.hintStatus, which unboxes the Object argument first.
   */
  public abstract void setHintStatus(boolean hintStatus);

  public boolean getHintStatus() {
    return mHintStatus;
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemAssetListBinding>inflateInternal(inflater, R.layout.item_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetListBinding>inflateInternal(inflater, R.layout.item_asset_list, null, false, component);
  }

  @NonNull
  public static ItemAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_asset_list, since bind looks up the binding
    // registered for that layout ID.
    return (ItemAssetListBinding)bind(component, view, R.layout.item_asset_list);
  }
}

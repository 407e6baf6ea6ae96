/*
 * Declares the typed handle for the contract account item layout. Ten text views are reachable as
 * final fields, and there are two bindable inputs, an account entry and a hint flag, whose setters
 * a concrete subclass implements to push values into those views. The static inflate overloads
 * create the layout and its binding in one step, while the bind overloads attach a binding to a
 * view tree already inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil's default component, so a component set globally reaches every binding made
 * here.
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
import com.priretia.mvvmhabit.entity.CoinAccountListBean;

/**
 * Subclasses fill the view fields once in the constructor; the fields are final, so a binding
 * keeps the same views for its whole life.
 */
public abstract class LayoutContractAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountRights;

  @NonNull
  public final TextView accountRightsValue;

  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final TextView freezeSecurityFund;

  @NonNull
  public final TextView freezeSecurityFundValue;

  @NonNull
  public final TextView positionSecurityFund;

  @NonNull
  public final TextView positionSecurityFundValue;

  @NonNull
  public final TextView securityFundRateValue;

  @NonNull
  public final TextView securityFundUsable;

  @NonNull
  public final TextView securityFundUsableValue;

  /**
   * Null until a setter call stores an entry; the getter returns it as is, so callers must allow
   * for null.
   */
  @Bindable
  protected CoinAccountListBean mDataModel;

  /**
   * False until setHintStatus runs; the concrete binding uses it to choose between each entry's
   * own amounts and its hidden-money text.
   */
  @Bindable
  protected boolean mHintStatus;

  protected LayoutContractAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountRights, TextView accountRightsValue,
      TextView coinMarket, TextView freezeSecurityFund, TextView freezeSecurityFundValue,
      TextView positionSecurityFund, TextView positionSecurityFundValue,
      TextView securityFundRateValue, TextView securityFundUsable,
      TextView securityFundUsableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRights = accountRights;
    this.accountRightsValue = accountRightsValue;
    this.coinMarket = coinMarket;
    this.freezeSecurityFund = freezeSecurityFund;
    this.freezeSecurityFundValue = freezeSecurityFundValue;
    this.positionSecurityFund = positionSecurityFund;
    this.positionSecurityFundValue = positionSecurityFundValue;
    this.securityFundRateValue = securityFundRateValue;
    this.securityFundUsable = securityFundUsable;
    this.securityFundUsableValue = securityFundUsableValue;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind; the getter below
   * only reads the stored field.
   */
  public abstract void setDataModel(@Nullable CoinAccountListBean dataModel);

  @Nullable
  public CoinAccountListBean getDataModel() {
    return mDataModel;
  }

  public abstract void setHintStatus(boolean hintStatus);

  public boolean getHintStatus() {
    return mHintStatus;
  }

  @NonNull
  public static LayoutContractAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree to root; either way the layout id passed on below
    // selects which layout is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractAccountItemBinding>inflateInternal(inflater, R.layout.layout_contract_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated unattached, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContractAccountItemBinding>inflateInternal(inflater, R.layout.layout_contract_account_item, null, false, component);
  }

  public static LayoutContractAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view given must have been inflated from
    // layout_contract_account_item.
    return (LayoutContractAccountItemBinding)bind(component, view, R.layout.layout_contract_account_item);
  }
}

/*
 * Gives typed access to the views of the layout_contract_invite_rate_item_2 layout, which has four
 * text views and a divider, plus one bindable ContractRateEntity slot. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal. The bind methods wrap a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. Writing entity values into the views is left to the concrete subclass, which
 * implements setDataModel.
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
import com.priretia.mvvmhabit.entity.ContractRateEntity;

public abstract class LayoutContractInviteRateItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView contractDate;

  @NonNull
  public final TextView contractLvl1Rebate;

  @NonNull
  public final TextView contractLvl2Rebate;

  @NonNull
  public final TextView contractLvl3Rebate;

  @NonNull
  public final View lineSolidWhite;

  /**
   * Holds the entity last passed to setDataModel. getDataModel hands it back as it is, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ContractRateEntity mDataModel;

  /**
   * Takes views the subclass has already located, so each public view field is fixed for the life
   * of the binding. _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected LayoutContractInviteRateItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contractDate, TextView contractLvl1Rebate,
      TextView contractLvl2Rebate, TextView contractLvl3Rebate, View lineSolidWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractDate = contractDate;
    this.contractLvl1Rebate = contractLvl1Rebate;
    this.contractLvl2Rebate = contractLvl2Rebate;
    this.contractLvl3Rebate = contractLvl3Rebate;
    this.lineSolidWhite = lineSolidWhite;
  }

  /**
   * The subclass stores the model here and then schedules a rebind, so the views change on the
   * next binding pass rather than at once.
   */
  public abstract void setDataModel(@Nullable ContractRateEntity dataModel);

  @Nullable
  public ContractRateEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutContractInviteRateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractInviteRateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractInviteRateItem2Binding>inflateInternal(inflater, R.layout.layout_contract_invite_rate_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractInviteRateItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractInviteRateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContractInviteRateItem2Binding>inflateInternal(inflater, R.layout.layout_contract_invite_rate_item_2, null, false, component);
  }

  public static LayoutContractInviteRateItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractInviteRateItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding class; a view from another
    // layout gives a different binding type.
    return (LayoutContractInviteRateItem2Binding)bind(component, view, R.layout.layout_contract_invite_rate_item_2);
  }
}

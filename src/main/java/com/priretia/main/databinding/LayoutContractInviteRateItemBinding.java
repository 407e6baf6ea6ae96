/*
 * Binds the layout_contract_invite_rate_item layout, with the text views account, date and rate, a
 * divider, and a bindable RateEntity slot. inflate goes through ViewDataBinding.inflateInternal,
 * and bind wraps an existing row. The overloads without a component use DataBindingUtil's default
 * component. The subclass implements setDataModel and writes the entity into the views.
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
import com.priretia.mvvmhabit.entity.RateEntity;

public abstract class LayoutContractInviteRateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView date;

  @NonNull
  public final View lineSolidWhite;

  @NonNull
  public final TextView rate;

  /**
   * The last model passed to setDataModel and returned by getDataModel; it is null until one is
   * set.
   */
  @Bindable
  protected RateEntity mDataModel;

  /**
   * Parameters come in alphabetical order, not layout order. The subclass maps array slots to
   * them, so changing that order means changing the subclass's argument list.
   */
  protected LayoutContractInviteRateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView account, TextView date, View lineSolidWhite, TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.date = date;
    this.lineSolidWhite = lineSolidWhite;
    this.rate = rate;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than updating the views at once.
   */
  public abstract void setDataModel(@Nullable RateEntity dataModel);

  @Nullable
  public RateEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutContractInviteRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractInviteRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractInviteRateItemBinding>inflateInternal(inflater, R.layout.layout_contract_invite_rate_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContractInviteRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractInviteRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContractInviteRateItemBinding>inflateInternal(inflater, R.layout.layout_contract_invite_rate_item, null, false, component);
  }

  public static LayoutContractInviteRateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractInviteRateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout maps to this binding class.
    return (LayoutContractInviteRateItemBinding)bind(component, view, R.layout.layout_contract_invite_rate_item);
  }
}

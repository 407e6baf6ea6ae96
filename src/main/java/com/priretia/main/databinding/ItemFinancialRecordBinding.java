/*
 * Declares the eleven views of the item_financial_record layout as final fields. It also provides
 * inflate and bind entry points that build the binding through ViewDataBinding with the default
 * component. The subclass fills the fields by passing views to the protected constructor in
 * parameter order, so that order and the subclass's array slots must agree.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the item_financial_record layout: one field per view with an id.
 */
public abstract class ItemFinancialRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.ImageView coinIcon;

  @NonNull
  public final android.widget.TextView cumulativeIncome;

  @NonNull
  public final android.widget.TextView cumulativeIncomeTip;

  @NonNull
  public final android.widget.TextView investDate;

  @NonNull
  public final android.widget.TextView investDateTip;

  @NonNull
  public final android.widget.TextView limitDate;

  @NonNull
  public final android.widget.TextView limitDateTip;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.view.View tipsLine;

  /**
   * The subclass passes bindings[1] through bindings[11] in exactly this order: clRoot first,
   * tipsLine last. Swapping two parameters of the same type would compile but silently swap the
   * views.
   */
  protected ItemFinancialRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.TextView coin, android.widget.ImageView coinIcon, android.widget.TextView cumulativeIncome, android.widget.TextView cumulativeIncomeTip, android.widget.TextView investDate, android.widget.TextView investDateTip, android.widget.TextView limitDate, android.widget.TextView limitDateTip, android.widget.TextView status, android.view.View tipsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.coin = coin;
    this.coinIcon = coinIcon;
    this.cumulativeIncome = cumulativeIncome;
    this.cumulativeIncomeTip = cumulativeIncomeTip;
    this.investDate = investDate;
    this.investDateTip = investDateTip;
    this.limitDate = limitDate;
    this.limitDateTip = limitDateTip;
    this.status = status;
    this.tipsLine = tipsLine;
  }

  @NonNull
  public static ItemFinancialRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_financial_record, attaching it to root only when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<ItemFinancialRecordBinding>inflateInternal(inflater, R.layout.item_financial_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<ItemFinancialRecordBinding>inflateInternal(inflater, R.layout.item_financial_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFinancialRecordBinding bind(@NonNull View view) {
    // Creates the binding for an existing view through the default component. The cast holds only
    // if the view was inflated from item_financial_record.
    return (ItemFinancialRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_record);
  }
}

/*
 * Declares the sixteen view fields of the item_financial_product layout and the static entry
 * points that create a binding for it. Both inflate overloads and bind go through ViewDataBinding
 * with the default binding component. The concrete subclass supplies the views to the protected
 * constructor in the order its parameters are listed. The class declares no data variable, so
 * callers fill the views directly.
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
 * Binding for the item_financial_product layout: one field per view with an id.
 */
public abstract class ItemFinancialProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView annualized;

  @NonNull
  public final android.widget.TextView bftReward;

  /**
   * bftRewardP and limitShow are typed as plain View, so only View methods such as visibility are
   * reachable without a cast.
   */
  @NonNull
  public final android.view.View bftRewardP;

  @NonNull
  public final android.widget.TextView bonusTip;

  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.ImageView coinIcon;

  @NonNull
  public final android.widget.TextView limitAnnualized;

  @NonNull
  public final android.widget.TextView limitDate;

  @NonNull
  public final android.view.View limitShow;

  @NonNull
  public final android.widget.TextView newTip;

  @NonNull
  public final android.widget.TextView operator;

  @NonNull
  public final android.widget.TextView payCoin;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView progressTxt;

  @NonNull
  public final android.widget.TextView purchaseCount;

  @NonNull
  public final android.widget.TextView purchaseMaxCount;

  /**
   * The parameter order after _localFieldCount is a contract with the subclass, which passes
   * bindings[1] through bindings[16] in this same order. Reordering either side assigns views to
   * the wrong fields or fails a cast.
   */
  protected ItemFinancialProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView annualized, android.widget.TextView bftReward, android.view.View bftRewardP, android.widget.TextView bonusTip, android.widget.TextView coin, android.widget.ImageView coinIcon, android.widget.TextView limitAnnualized, android.widget.TextView limitDate, android.view.View limitShow, android.widget.TextView newTip, android.widget.TextView operator, android.widget.TextView payCoin, android.widget.ProgressBar progress, android.widget.TextView progressTxt, android.widget.TextView purchaseCount, android.widget.TextView purchaseMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualized = annualized;
    this.bftReward = bftReward;
    this.bftRewardP = bftRewardP;
    this.bonusTip = bonusTip;
    this.coin = coin;
    this.coinIcon = coinIcon;
    this.limitAnnualized = limitAnnualized;
    this.limitDate = limitDate;
    this.limitShow = limitShow;
    this.newTip = newTip;
    this.operator = operator;
    this.payCoin = payCoin;
    this.progress = progress;
    this.progressTxt = progressTxt;
    this.purchaseCount = purchaseCount;
    this.purchaseMaxCount = purchaseMaxCount;
  }

  @NonNull
  public static ItemFinancialProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_financial_product using root for layout parameters. The view is
    // attached only when attachToRoot is true, and the binding is returned typed to this class.
    return ViewDataBinding.<ItemFinancialProductBinding>inflateInternal(inflater, R.layout.item_financial_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<ItemFinancialProductBinding>inflateInternal(inflater, R.layout.item_financial_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFinancialProductBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from item_financial_product, through the
    // default component. The cast assumes the view really came from that layout.
    return (ItemFinancialProductBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_financial_product);
  }
}

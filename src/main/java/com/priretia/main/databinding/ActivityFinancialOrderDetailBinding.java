/*
 * Base binding type for the activity_financial_order_detail layout. It exposes final references to
 * the text labels, point and line images, dividers and a constraint Group found in that layout. It
 * declares no layout variables and no handler, so callers fill the views directly through these
 * fields. Each static inflate and bind overload resolves through ViewDataBinding with this layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public abstract class ActivityFinancialOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDate;

  @NonNull
  public final TextView accountDateTip;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView annualized;

  @NonNull
  public final TextView annualizedTip;

  @NonNull
  public final View box1;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group currentGroup;

  @NonNull
  public final AppCompatImageView currentLine;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView interestTip;

  @NonNull
  public final TextView limitDate;

  @NonNull
  public final TextView limitTip;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView line3;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView maturityDateTip;

  @NonNull
  public final AppCompatImageView point1;

  @NonNull
  public final AppCompatImageView point2;

  @NonNull
  public final AppCompatImageView point3;

  @NonNull
  public final AppCompatImageView point4;

  @NonNull
  public final TextView purchaseContinue;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseDateTip;

  @NonNull
  public final TextView redemption;

  @NonNull
  public final TextView riseDate;

  @NonNull
  public final TextView riseDateTip;

  @NonNull
  public final TextView subscriptionCount;

  /**
   * Only assigns references in parameter order. Many parameters share a type, so a caller that
   * passes views in a different order swaps fields with no compile error.
   */
  protected ActivityFinancialOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountDate, TextView accountDateTip, TextView amount,
      TextView annualized, TextView annualizedTip, View box1, Group currentGroup,
      AppCompatImageView currentLine, TextView interest, TextView interestTip, TextView limitDate,
      TextView limitTip, View line, View line1, AppCompatImageView line3, AppCompatImageView line4,
      AppCompatImageView line5, TextView maturityDate, TextView maturityDateTip,
      AppCompatImageView point1, AppCompatImageView point2, AppCompatImageView point3,
      AppCompatImageView point4, TextView purchaseContinue, TextView purchaseDate,
      TextView purchaseDateTip, TextView redemption, TextView riseDate, TextView riseDateTip,
      TextView subscriptionCount) {
    // The local field count is the number of observable fields the base class tracks; the
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDate = accountDate;
    this.accountDateTip = accountDateTip;
    this.amount = amount;
    this.annualized = annualized;
    this.annualizedTip = annualizedTip;
    this.box1 = box1;
    this.currentGroup = currentGroup;
    this.currentLine = currentLine;
    this.interest = interest;
    this.interestTip = interestTip;
    this.limitDate = limitDate;
    this.limitTip = limitTip;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.maturityDate = maturityDate;
    this.maturityDateTip = maturityDateTip;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.purchaseContinue = purchaseContinue;
    this.purchaseDate = purchaseDate;
    this.purchaseDateTip = purchaseDateTip;
    this.redemption = redemption;
    this.riseDate = riseDate;
    this.riseDateTip = riseDateTip;
    this.subscriptionCount = subscriptionCount;
  }

  @NonNull
  public static ActivityFinancialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params and, when attachToRoot is true, receives the
    // inflated layout as a child.
    return ViewDataBinding.<ActivityFinancialOrderDetailBinding>inflateInternal(inflater, R.layout.activity_financial_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return ViewDataBinding.<ActivityFinancialOrderDetailBinding>inflateInternal(inflater, R.layout.activity_financial_order_detail, null, false, component);
  }

  public static ActivityFinancialOrderDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast to this type holds only for the root of
    // activity_financial_order_detail.
    return (ActivityFinancialOrderDetailBinding)bind(component, view, R.layout.activity_financial_order_detail);
  }
}

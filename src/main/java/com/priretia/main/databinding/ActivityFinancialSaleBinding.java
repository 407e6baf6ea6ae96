/*
 * Binds the views of the activity_financial_sale layout to typed, final fields that screen code
 * can use directly. A concrete subclass finds each view once and passes them all to the
 * constructor, which stores them. The static inflate and bind methods are the entry points: they
 * either inflate the layout or wrap an existing root view, and then hand back that subclass
 * through the data-binding library. The layout has no variables, so after binding the object only
 * offers these view references.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.widget.StickyScrollView;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.noober.background.view.BLCheckBox;

public abstract class ActivityFinancialSaleBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once, in the constructor, from the list the subclass builds.
   * Each declared type must match the view the layout places at that id, or the cast in the
   * subclass fails with a ClassCastException when binding.
   */
  @NonNull
  public final TextView accountDate;

  @NonNull
  public final TextView accountDateTip;

  /**
   * Uses the BLCheckBox widget type rather than a plain CheckBox, so callers get its API without
   * casting.
   */
  @NonNull
  public final BLCheckBox agree;

  @NonNull
  public final TextView annualized;

  @NonNull
  public final TextView annualizedTips;

  @NonNull
  public final TextView bounceTips;

  @NonNull
  public final TextView bounceTips2;

  @NonNull
  public final TextView buyCoin;

  /**
   * A ConstraintLayout Group only references other views and draws nothing; its visibility and
   * elevation are applied to every view it lists.
   */
  @NonNull
  public final Group currentGroup;

  @NonNull
  public final AppCompatImageView currentLine;

  @NonNull
  public final TextView estimatedRevenue;

  @NonNull
  public final TextView estimatedRevenueTip;

  @NonNull
  public final TextView individualPurchaseLimit;

  @NonNull
  public final TextView individualPurchaseLimitTip;

  @NonNull
  public final TextView inputCoinUnit;

  @NonNull
  public final TextView limitAnnualizedTips;

  /**
   * The line, line1, line2 and marg fields are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView line3;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final View marg;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView maturityDateTip;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView newTip;

  @NonNull
  public final TextView outCoinName;

  @NonNull
  public final TextView outCoinTips;

  @NonNull
  public final AppCompatImageView point1;

  @NonNull
  public final AppCompatImageView point2;

  @NonNull
  public final AppCompatImageView point3;

  @NonNull
  public final AppCompatImageView point4;

  @NonNull
  public final TextView projectLimit;

  @NonNull
  public final TextView projectLimitTips;

  @NonNull
  public final TextView projectRemain;

  @NonNull
  public final TextView projectRemainTip;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final ConstraintLayout purchaseCl;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseDateTip;

  @NonNull
  public final TextView purchaseTip;

  @NonNull
  public final TextView riseDate;

  @NonNull
  public final TextView riseDateTip;

  /**
   * Typed as the app's own StickyScrollView, so its extra methods are reachable without a cast.
   */
  @NonNull
  public final StickyScrollView scroll;

  /**
   * Typed as FontTypeEditText, a custom EditText type, so callers can read and listen to its text
   * directly.
   */
  @NonNull
  public final FontTypeEditText subscriptionAmount;

  @NonNull
  public final ConstraintLayout subscriptionAmountLayout;

  @NonNull
  public final TextView subscriptionCountTip;

  @NonNull
  public final View tipsLine;

  @NonNull
  public final View tipsLine2;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView usableAmount;

  @NonNull
  public final TextView usableCountTip;

  /**
   * The view parameters come in the same order as the fields, and the subclass passes them by
   * position. Adding, removing or reordering a field means changing both signatures together, or
   * views land in the wrong fields.
   */
  protected ActivityFinancialSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountDate, TextView accountDateTip, BLCheckBox agree, TextView annualized,
      TextView annualizedTips, TextView bounceTips, TextView bounceTips2, TextView buyCoin,
      Group currentGroup, AppCompatImageView currentLine, TextView estimatedRevenue,
      TextView estimatedRevenueTip, TextView individualPurchaseLimit,
      TextView individualPurchaseLimitTip, TextView inputCoinUnit, TextView limitAnnualizedTips,
      View line, View line1, View line2, AppCompatImageView line3, AppCompatImageView line4,
      AppCompatImageView line5, View marg, TextView maturityDate, TextView maturityDateTip,
      TextView max, TextView newTip, TextView outCoinName, TextView outCoinTips,
      AppCompatImageView point1, AppCompatImageView point2, AppCompatImageView point3,
      AppCompatImageView point4, TextView projectLimit, TextView projectLimitTips,
      TextView projectRemain, TextView projectRemainTip, TextView protocol, TextView purchase,
      ConstraintLayout purchaseCl, TextView purchaseDate, TextView purchaseDateTip,
      TextView purchaseTip, TextView riseDate, TextView riseDateTip, StickyScrollView scroll,
      FontTypeEditText subscriptionAmount, ConstraintLayout subscriptionAmountLayout,
      TextView subscriptionCountTip, View tipsLine, View tipsLine2, TextView transfer,
      TextView usableAmount, TextView usableCountTip) {
    // Hands the component, the root view and the count of observed local fields to ViewDataBinding
    // before any view is stored. That count sizes the library's listener tracking and must agree
    // with what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDate = accountDate;
    this.accountDateTip = accountDateTip;
    this.agree = agree;
    this.annualized = annualized;
    this.annualizedTips = annualizedTips;
    this.bounceTips = bounceTips;
    this.bounceTips2 = bounceTips2;
    this.buyCoin = buyCoin;
    this.currentGroup = currentGroup;
    this.currentLine = currentLine;
    this.estimatedRevenue = estimatedRevenue;
    this.estimatedRevenueTip = estimatedRevenueTip;
    this.individualPurchaseLimit = individualPurchaseLimit;
    this.individualPurchaseLimitTip = individualPurchaseLimitTip;
    this.inputCoinUnit = inputCoinUnit;
    this.limitAnnualizedTips = limitAnnualizedTips;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.marg = marg;
    this.maturityDate = maturityDate;
    this.maturityDateTip = maturityDateTip;
    this.max = max;
    this.newTip = newTip;
    this.outCoinName = outCoinName;
    this.outCoinTips = outCoinTips;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.projectLimit = projectLimit;
    this.projectLimitTips = projectLimitTips;
    this.projectRemain = projectRemain;
    this.projectRemainTip = projectRemainTip;
    this.protocol = protocol;
    this.purchase = purchase;
    this.purchaseCl = purchaseCl;
    this.purchaseDate = purchaseDate;
    this.purchaseDateTip = purchaseDateTip;
    this.purchaseTip = purchaseTip;
    this.riseDate = riseDate;
    this.riseDateTip = riseDateTip;
    this.scroll = scroll;
    this.subscriptionAmount = subscriptionAmount;
    this.subscriptionAmountLayout = subscriptionAmountLayout;
    this.subscriptionCountTip = subscriptionCountTip;
    this.tipsLine = tipsLine;
    this.tipsLine2 = tipsLine2;
    this.transfer = transfer;
    this.usableAmount = usableAmount;
    this.usableCountTip = usableCountTip;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static ActivityFinancialSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Also the path that the other inflate overloads in this class end at. inflateInternal inflates
   * the layout into root, attaching it only when attachToRoot is true, and returns the binding
   * created for the new view tree.
   */
  @Deprecated
  @NonNull
  public static ActivityFinancialSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialSaleBinding>inflateInternal(inflater, R.layout.activity_financial_sale, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_ attributes have nothing to resolve against, so the caller
   * must supply layout params when adding the view itself.
   */
  @NonNull
  public static ActivityFinancialSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFinancialSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityFinancialSaleBinding>inflateInternal(inflater, R.layout.activity_financial_sale, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_financial_sale tree; the layout id tells the
   * library which binding type to create for it.
   */
  public static ActivityFinancialSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is narrowed to this type here.
    return (ActivityFinancialSaleBinding)bind(component, view, R.layout.activity_financial_sale);
  }
}

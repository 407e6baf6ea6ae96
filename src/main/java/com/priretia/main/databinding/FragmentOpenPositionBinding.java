/*
 * Holds typed references to the views of the fragment_open_position layout, plus two bindable
 * variables: a MainVm view model and an OpenPositionFragment handler. The static inflate and bind
 * methods build an instance for that layout through ViewDataBinding. They use the default binding
 * component unless a caller passes one. A concrete subclass implements setViewModel and
 * setHandler, while the getters here only read the protected fields. Callers therefore obtain an
 * instance from a factory first, then set the variables, then read views or variables from it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.fragment.OpenPositionFragment;
import com.priretia.main.viewmodel.MainVm;
import com.priretia.main.widget.StickyScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from the static factories below, because the variable setters are abstract
 * and must be supplied by a concrete subclass for this layout.
 */
public abstract class FragmentOpenPositionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSeek;

  @NonNull
  public final Button selectHigh;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final Button selectLow;

  @NonNull
  public final View keepPositionLine;

  @NonNull
  public final TextView usableSecurityFund;

  @NonNull
  public final AppCompatImageView stopProfileWithLossHelp;

  @NonNull
  public final View limitEntrustLine;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView stopProfileWithLossTitle;

  @NonNull
  public final TextView limitEntrust;

  @NonNull
  public final TextView experienceStatus;

  @NonNull
  public final TextView planEntrust;

  @NonNull
  public final View one;

  @NonNull
  public final BLEditText stopLoss;

  @NonNull
  public final TextView occupyMarginValue;

  @NonNull
  public final View two;

  @NonNull
  public final ConstraintLayout trade;

  @NonNull
  public final BLEditText stopProfit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View planEntrustLine;

  @NonNull
  public final TextView levelStatusTxt;

  @NonNull
  public final TextView availableDepositValue;

  @NonNull
  public final TextView usablePage;

  @NonNull
  public final TextView userRights;

  @NonNull
  public final TextView dlDepthPriceLabel;

  @NonNull
  public final EditText etPage;

  @NonNull
  public final TextView experienceTip;

  @NonNull
  public final ConstraintLayout openTrad;

  @NonNull
  public final ConstraintLayout operator;

  @NonNull
  public final View three;

  @NonNull
  public final ConstraintLayout experienceCl;

  @NonNull
  public final ConstraintLayout displayDefault;

  @NonNull
  public final TextView accountEquityValue;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final ConstraintLayout depthHeader;

  @NonNull
  public final BLConstraintLayout header;

  @NonNull
  public final TextView count;

  @NonNull
  public final View five;

  @NonNull
  public final ConstraintLayout levelStatus;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView riskHedging;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvPlanEntrust;

  @NonNull
  public final TextView dlAllEntrust;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView dlDepthNumLabel;

  @NonNull
  public final TextView keepPosition;

  @NonNull
  public final TextView aboutRmb;

  @NonNull
  public final TextView entrustTypeTxt;

  @NonNull
  public final StickyScrollView scroll;

  @NonNull
  public final ConstraintLayout stopProfileWithLossLayout;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final TextView guidePrice;

  @NonNull
  public final ConstraintLayout commit;

  @NonNull
  public final ConstraintLayout entrustType;

  @NonNull
  public final TextView commitMainTips;

  @NonNull
  public final EditText etTriggerPrice;

  @NonNull
  public final View four;

  @NonNull
  public final TextView commitSecondaryTips;

  @NonNull
  public final RecyclerView rvEntrust;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView fdPriceCny;

  @NonNull
  public final TextView fdPrice;

  @NonNull
  public final TextView tradAfterOpen;

  @NonNull
  public final AppCompatImageView limitImg;

  @Bindable
  protected MainVm mViewModel;

  /**
   * Same pattern as mViewModel, holding the fragment that the layout's expressions can call into.
   * It may be null when no handler has been set.
   */
  @Bindable
  protected OpenPositionFragment mHandler;

  /**
   * Parameters are ordered alphabetically by view name, not in field-declaration order, and each
   * assignment below matches them by name. Anything that calls this constructor positionally must
   * follow the parameter list, or views of the same type, such as the many TextView and View
   * arguments, would be silently swapped.
   */
  protected FragmentOpenPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutRmb, TextView accountEquityValue, TextView availableDepositValue, ConstraintLayout commit,
      TextView commitMainTips, TextView commitSecondaryTips, TextView count, ConstraintLayout depthHeader,
      ConstraintLayout displayDefault, TextView dlAllEntrust, TextView dlDepthNumLabel, TextView dlDepthPriceLabel,
      ConstraintLayout entrustType, TextView entrustTypeTxt, EditText etPage, EditText etPrice,
      EditText etTriggerPrice, ConstraintLayout experienceCl, TextView experienceStatus, TextView experienceTip,
      TextView fdPrice, TextView fdPriceCny, View five, View four, TextView guidePrice, BLConstraintLayout header,
      AppCompatImageView iv, TextView keepPosition, View keepPositionLine, ConstraintLayout layoutSeek,
      SmartRefreshLayout layoutSwipe, ConstraintLayout levelStatus, TextView levelStatusTxt, TextView limitEntrust,
      View limitEntrustLine, AppCompatImageView limitImg, TextView marketPrice, TextView occupyMarginValue, View one,
      ConstraintLayout openTrad, ConstraintLayout operator, TextView planEntrust, View planEntrustLine,
      TextView riskHedging, RecyclerView rvDown, RecyclerView rvEntrust, RecyclerView rvPlanEntrust,
      RecyclerView rvPosition, RecyclerView rvUp, StickyScrollView scroll, SeekBar seek, Button selectHigh,
      Button selectLow, BLEditText stopLoss, AppCompatImageView stopProfileWithLossHelp,
      ConstraintLayout stopProfileWithLossLayout, TextView stopProfileWithLossTitle, BLEditText stopProfit,
      View three, TextView tips, TextView tradAfterOpen, ConstraintLayout trade, View two, TextView usablePage,
      TextView usableSecurityFund, TextView userRights, ViewFlipper viewFlipper) {
    // The base class receives the binding component, the root view of the inflated layout, and the
    // number of observable local fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSeek = layoutSeek;
    this.selectHigh = selectHigh;
    this.seek = seek;
    this.selectLow = selectLow;
    this.keepPositionLine = keepPositionLine;
    this.usableSecurityFund = usableSecurityFund;
    this.stopProfileWithLossHelp = stopProfileWithLossHelp;
    this.limitEntrustLine = limitEntrustLine;
    this.marketPrice = marketPrice;
    this.stopProfileWithLossTitle = stopProfileWithLossTitle;
    this.limitEntrust = limitEntrust;
    this.experienceStatus = experienceStatus;
    this.planEntrust = planEntrust;
    this.one = one;
    this.stopLoss = stopLoss;
    this.occupyMarginValue = occupyMarginValue;
    this.two = two;
    this.trade = trade;
    this.stopProfit = stopProfit;
    this.tips = tips;
    this.planEntrustLine = planEntrustLine;
    this.levelStatusTxt = levelStatusTxt;
    this.availableDepositValue = availableDepositValue;
    this.usablePage = usablePage;
    this.userRights = userRights;
    this.dlDepthPriceLabel = dlDepthPriceLabel;
    this.etPage = etPage;
    this.experienceTip = experienceTip;
    this.openTrad = openTrad;
    this.operator = operator;
    this.three = three;
    this.experienceCl = experienceCl;
    this.displayDefault = displayDefault;
    this.accountEquityValue = accountEquityValue;
    this.rvUp = rvUp;
    this.depthHeader = depthHeader;
    this.header = header;
    this.count = count;
    this.five = five;
    this.levelStatus = levelStatus;
    this.etPrice = etPrice;
    this.riskHedging = riskHedging;
    this.viewFlipper = viewFlipper;
    this.layoutSwipe = layoutSwipe;
    this.rvPlanEntrust = rvPlanEntrust;
    this.dlAllEntrust = dlAllEntrust;
    this.rvPosition = rvPosition;
    this.dlDepthNumLabel = dlDepthNumLabel;
    this.keepPosition = keepPosition;
    this.aboutRmb = aboutRmb;
    this.entrustTypeTxt = entrustTypeTxt;
    this.scroll = scroll;
    this.stopProfileWithLossLayout = stopProfileWithLossLayout;
    this.rvDown = rvDown;
    this.guidePrice = guidePrice;
    this.commit = commit;
    this.entrustType = entrustType;
    this.commitMainTips = commitMainTips;
    this.etTriggerPrice = etTriggerPrice;
    this.four = four;
    this.commitSecondaryTips = commitSecondaryTips;
    this.rvEntrust = rvEntrust;
    this.iv = iv;
    this.fdPriceCny = fdPriceCny;
    this.fdPrice = fdPrice;
    this.tradAfterOpen = tradAfterOpen;
    this.limitImg = limitImg;
  }

  /**
   * Accepts null. How the value reaches mViewModel and the bound views is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    // Returns the stored field as-is, so it reflects only what a setter has written, or null
    // before any assignment.
    return mViewModel;
  }

  /**
   * Accepts null, like setViewModel. The concrete subclass decides how the handler reaches
   * mHandler.
   */
  public abstract void setHandler(@Nullable OpenPositionFragment handler);

  @Nullable
  public OpenPositionFragment getHandler() {
    // Returns the stored field as-is, or null before any handler has been set.
    return mHandler;
  }

  /**
   * The root parameter follows LayoutInflater rules. When root is non-null it supplies layout
   * parameters, and attachToRoot true also adds the new view to it. This overload fills in the
   * default component and forwards to the four-argument version.
   */
  @NonNull
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding made through this path is for
    // fragment_open_position, whatever parent or component the caller supplies.
    return ViewDataBinding.<FragmentOpenPositionBinding>inflateInternal(inflater, R.layout.fragment_open_position, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, not to the three-argument
    // one, so root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the caller must add getRoot() to a view
    // hierarchy itself before the views appear on screen.
    return ViewDataBinding.<FragmentOpenPositionBinding>inflateInternal(inflater, R.layout.fragment_open_position, null, false, component);
  }

  /**
   * For a view tree that already exists and was inflated from fragment_open_position. It uses the
   * default component, like the non-deprecated inflate methods.
   */
  public static FragmentOpenPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a general ViewDataBinding. The
    // cast here relies on the given view having been inflated from this same layout.
    return (FragmentOpenPositionBinding)bind(component, view, R.layout.fragment_open_position);
  }
}

/*
 * Declares the sell-side advert item binding: public handles to the views of the
 * otc_business_content_sell layout, a bindable AdvertItemEntity, and static factories that inflate
 * the layout or attach to an already inflated view. The factories return the concrete binding the
 * data binding runtime creates for this layout. Callers then hand an entity to setDataModel, whose
 * implementation schedules the rebind, and can read it back through getDataModel.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pp.otc.R;

/**
 * Field order matches the constructor parameters, which the concrete subclass fills from its
 * bindings array in the same order.
 */
public abstract class OtcBusinessContentSellBinding extends androidx.databinding.ViewDataBinding {


  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adType;
  @NonNull
  public final android.widget.TextView countTips;
  @NonNull
  public final android.widget.TextView countValue;
  @NonNull
  public final android.widget.TextView limitAmountValue;
  @NonNull
  public final android.widget.TextView limitTips;
  @NonNull
  public final android.view.View lineSell;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcBack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcPayTreasure;
  @NonNull
  public final android.widget.TextView otcPayType;
  @NonNull
  public final android.widget.LinearLayout otcPayTypeLinear;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcWeChat;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sellContent;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sellTitle;
  /**
   * The layout root; the concrete subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shopItem;
  @NonNull
  public final android.widget.TextView textName;
  @NonNull
  public final android.view.View textNameLine;
  @NonNull
  public final android.widget.TextView unit;
  @NonNull
  public final android.widget.TextView unitValue;
  // variables
  @Bindable
  protected com.priretia.mvvmhabit.entity.AdvertItemEntity mDataModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given and are expected to be the non-null views of this layout.
   */
  protected OtcBusinessContentSellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView adType, android.widget.TextView countTips,
      android.widget.TextView countValue, android.widget.TextView limitAmountValue,
      android.widget.TextView limitTips, android.view.View lineSell,
      androidx.appcompat.widget.AppCompatImageView otcBack,
      androidx.appcompat.widget.AppCompatImageView otcPayTreasure, android.widget.TextView otcPayType,
      android.widget.LinearLayout otcPayTypeLinear,
      androidx.appcompat.widget.AppCompatImageView otcWeChat,
      androidx.constraintlayout.widget.ConstraintLayout sellContent,
      androidx.constraintlayout.widget.ConstraintLayout sellTitle,
      androidx.constraintlayout.widget.ConstraintLayout shopItem, android.widget.TextView textName,
      android.view.View textNameLine, android.widget.TextView unit, android.widget.TextView unitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adType = adType;
    this.countTips = countTips;
    this.countValue = countValue;
    this.limitAmountValue = limitAmountValue;
    this.limitTips = limitTips;
    this.lineSell = lineSell;
    this.otcBack = otcBack;
    this.otcPayTreasure = otcPayTreasure;
    this.otcPayType = otcPayType;
    this.otcPayTypeLinear = otcPayTypeLinear;
    this.otcWeChat = otcWeChat;
    this.sellContent = sellContent;
    this.sellTitle = sellTitle;
    this.shopItem = shopItem;
    this.textName = textName;
    this.textNameLine = textNameLine;
    this.unit = unit;
    this.unitValue = unitValue;
  }

  /**
   * Implementations store the entity and request a rebind. A null value is allowed and clears the
   * bound texts.
   */
  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.AdvertItemEntity DataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.AdvertItemEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and also becomes the
   * parent when attachToRoot is true.
   */
  @NonNull
  public static OtcBusinessContentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessContentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource maps to this binding type.
    return (OtcBusinessContentSellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_business_content_sell, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OtcBusinessContentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessContentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (OtcBusinessContentSellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.otc_business_content_sell, null, false, bindingComponent);
  }
  /**
   * Builds the binding over a view already inflated from otc_business_content_sell instead of
   * inflating a new one.
   */
  @NonNull
  public static OtcBusinessContentSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OtcBusinessContentSellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding type.
    return (OtcBusinessContentSellBinding)bind(bindingComponent, view, R.layout.otc_business_content_sell);
  }
}

/*
 * Gives typed access to the views of the otc_business_content_buy layout and holds the advert
 * entity it displays. Views arrive through the constructor as positional arguments, in
 * alphabetical order of their field names, and the fields are final, so they cannot be replaced
 * later. The entity reaches the views only through setDataModel, which is left to a subclass,
 * while getDataModel returns the last value stored. Instances come from inflate or bind.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for otc_business_content_buy: one field per bound view, and its variables.
 */
public abstract class OtcBusinessContentBuyBinding extends ViewDataBinding {
  /**
   * NonNull fields refer to views that the layout holds in every configuration, so they can be
   * used without a null check.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView adType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buyContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buyTitle;

  @NonNull
  public final android.widget.TextView countTips;

  @NonNull
  public final android.widget.TextView countValue;

  @NonNull
  public final android.widget.TextView limitAmountValue;

  @NonNull
  public final android.widget.TextView limitTips;

  @NonNull
  public final android.view.View lineBuy;

  /**
   * Like adType, otcPayTreasure and otcWeChat, this is an AppCompatImageView, so image methods
   * work on it without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcPayTreasure;

  @NonNull
  public final android.widget.TextView otcPayType;

  /**
   * The only LinearLayout among the fields; buyContent, buyTitle and shopItem are
   * ConstraintLayouts.
   */
  @NonNull
  public final android.widget.LinearLayout otcPayTypeLinear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView otcWeChat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shopItem;

  @NonNull
  public final android.widget.TextView textName;

  /**
   * Typed as a plain View, like lineBuy, so any view-specific method needs a cast.
   */
  @NonNull
  public final android.view.View textNameLine;

  @NonNull
  public final android.widget.TextView unit;

  @NonNull
  public final android.widget.TextView unitValue;

  @Bindable
  protected com.priretia.mvvmhabit.entity.AdvertItemEntity mDataModel;

  /**
   * The subclass passes views by position, so adding a view means adding it at the same position
   * here and in that subclass's call.
   */
  protected OtcBusinessContentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView adType,
      androidx.constraintlayout.widget.ConstraintLayout buyContent,
      androidx.constraintlayout.widget.ConstraintLayout buyTitle,
      android.widget.TextView countTips,
      android.widget.TextView countValue,
      android.widget.TextView limitAmountValue,
      android.widget.TextView limitTips,
      android.view.View lineBuy,
      androidx.appcompat.widget.AppCompatImageView otcBack,
      androidx.appcompat.widget.AppCompatImageView otcPayTreasure,
      android.widget.TextView otcPayType,
      android.widget.LinearLayout otcPayTypeLinear,
      androidx.appcompat.widget.AppCompatImageView otcWeChat,
      androidx.constraintlayout.widget.ConstraintLayout shopItem,
      android.widget.TextView textName,
      android.view.View textNameLine,
      android.widget.TextView unit,
      android.widget.TextView unitValue) {
    // The parent records the component, root and local-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adType = adType;
    this.buyContent = buyContent;
    this.buyTitle = buyTitle;
    this.countTips = countTips;
    this.countValue = countValue;
    this.limitAmountValue = limitAmountValue;
    this.limitTips = limitTips;
    this.lineBuy = lineBuy;
    this.otcBack = otcBack;
    this.otcPayTreasure = otcPayTreasure;
    this.otcPayType = otcPayType;
    this.otcPayTypeLinear = otcPayTypeLinear;
    this.otcWeChat = otcWeChat;
    this.shopItem = shopItem;
    this.textName = textName;
    this.textNameLine = textNameLine;
    this.unit = unit;
    this.unitValue = unitValue;
  }

  /**
   * Abstract: storing the entity and updating the views is left to the subclass.
   */
  public abstract void setDataModel(@Nullable com.priretia.mvvmhabit.entity.AdvertItemEntity dataModel);

  @Nullable
  public com.priretia.mvvmhabit.entity.AdvertItemEntity getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static OtcBusinessContentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<OtcBusinessContentBuyBinding>inflateInternal(inflater, R.layout.otc_business_content_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtcBusinessContentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static OtcBusinessContentBuyBinding bind(@NonNull View view) {
    // Expects a view already inflated from otc_business_content_buy, and returns a binding over it
    // without inflating again.
    return (OtcBusinessContentBuyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otc_business_content_buy);
  }
}

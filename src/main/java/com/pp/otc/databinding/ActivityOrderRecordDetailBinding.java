/*
 * Holds typed references to the views of the order record detail layout, so callers reach them
 * without findViewById. It also supplies static factories that either inflate that layout or
 * attach to a view tree that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_record_detail, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass finds the
 * views and hands them to the protected constructor, which stores each one in a final field once,
 * fixed for the life of the binding.
 */
package com.pp.otc.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.R;

/**
 * Abstract so that only the subclass, which knows where each view sits in the inflated tree,
 * builds instances; callers get one through inflate or bind.
 */
public abstract class ActivityOrderRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountRqCode;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView bankSubTips;

  @NonNull
  public final TextView bankSubValue;

  @NonNull
  public final TextView bankTips;

  @NonNull
  public final TextView bankValue;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so a whole section can be shown or hidden through one field.
   */
  @NonNull
  public final Group buyCoinGroup;

  @NonNull
  public final Group cancelGroup;

  @NonNull
  public final AppCompatImageView chat;

  @NonNull
  public final TextView coin;

  @NonNull
  public final AppCompatImageView coinHeader;

  @NonNull
  public final TextView confirmLeft;

  @NonNull
  public final TextView confirmOnlyOne;

  @NonNull
  public final TextView confirmRight;

  /**
   * Unlike most fields, the subclass finds this view by its tag rather than by id, and widens its
   * touch area whenever bindings run.
   */
  @NonNull
  public final TextView contactAnother;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTips;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final Group groupOnlyOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The root of the inflated layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View messageNotice;

  @NonNull
  public final TextView nicknameTips;

  @NonNull
  public final TextView nicknameValue;

  @NonNull
  public final ConstraintLayout orderDetail;

  @NonNull
  public final TextView orderIdTips;

  @NonNull
  public final TextView orderIdValue;

  @NonNull
  public final TextView orderTimeTips;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final TextView payType;

  @NonNull
  public final View payTypeColor;

  @NonNull
  public final TextView paymentTips;

  /**
   * No adapter is set by this binding; its owner must attach one before any items appear.
   */
  @NonNull
  public final RecyclerView pays;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final Group progress;

  @NonNull
  public final TextView realNameTips;

  @NonNull
  public final TextView realNameValue;

  @NonNull
  public final TextView statusTips;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPriceTips;

  @NonNull
  public final Group unPayPurchaseGroup;

  @NonNull
  public final Group unPaySellGroup;

  @NonNull
  public final TextView unitPrice;

  /**
   * Parameter order is a contract with the subclass, which passes cast entries of its bindings
   * array in this same order. Swapping two arguments of the same type, such as two TextViews,
   * would still compile but would wire the wrong view into a field. _localFieldCount is the number
   * of observed fields, zero for this layout.
   */
  protected ActivityOrderRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView accountRqCode, TextView accountTip,
      TextView accountValue, AppCompatImageView arrow, AppCompatImageView back,
      TextView bankSubTips, TextView bankSubValue, TextView bankTips, TextView bankValue,
      Group buyCoinGroup, Group cancelGroup, AppCompatImageView chat, TextView coin,
      AppCompatImageView coinHeader, TextView confirmLeft, TextView confirmOnlyOne,
      TextView confirmRight, TextView contactAnother, TextView count, TextView countTips,
      TextView createTime, TextView currentStatus, Group groupOnlyOne, Group groupTwo,
      AppCompatImageView ivStatus, ConstraintLayout layoutParent, View line, View line1,
      View messageNotice, TextView nicknameTips, TextView nicknameValue,
      ConstraintLayout orderDetail, TextView orderIdTips, TextView orderIdValue,
      TextView orderTimeTips, Group payGroup, TextView payType, View payTypeColor,
      TextView paymentTips, RecyclerView pays, TextView priceTips, Group progress,
      TextView realNameTips, TextView realNameValue, TextView statusTips, TextView statusTitle,
      TextView time, TextView totalAmount, TextView totalPriceTips, Group unPayPurchaseGroup,
      Group unPaySellGroup, TextView unitPrice) {
    // The base class must be set up with the component, root and observed-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRqCode = accountRqCode;
    this.accountTip = accountTip;
    this.accountValue = accountValue;
    this.arrow = arrow;
    this.back = back;
    this.bankSubTips = bankSubTips;
    this.bankSubValue = bankSubValue;
    this.bankTips = bankTips;
    this.bankValue = bankValue;
    this.buyCoinGroup = buyCoinGroup;
    this.cancelGroup = cancelGroup;
    this.chat = chat;
    this.coin = coin;
    this.coinHeader = coinHeader;
    this.confirmLeft = confirmLeft;
    this.confirmOnlyOne = confirmOnlyOne;
    this.confirmRight = confirmRight;
    this.contactAnother = contactAnother;
    this.count = count;
    this.countTips = countTips;
    this.createTime = createTime;
    this.currentStatus = currentStatus;
    this.groupOnlyOne = groupOnlyOne;
    this.groupTwo = groupTwo;
    this.ivStatus = ivStatus;
    this.layoutParent = layoutParent;
    this.line = line;
    this.line1 = line1;
    this.messageNotice = messageNotice;
    this.nicknameTips = nicknameTips;
    this.nicknameValue = nicknameValue;
    this.orderDetail = orderDetail;
    this.orderIdTips = orderIdTips;
    this.orderIdValue = orderIdValue;
    this.orderTimeTips = orderTimeTips;
    this.payGroup = payGroup;
    this.payType = payType;
    this.payTypeColor = payTypeColor;
    this.paymentTips = paymentTips;
    this.pays = pays;
    this.priceTips = priceTips;
    this.progress = progress;
    this.realNameTips = realNameTips;
    this.realNameValue = realNameValue;
    this.statusTips = statusTips;
    this.statusTitle = statusTitle;
    this.time = time;
    this.totalAmount = totalAmount;
    this.totalPriceTips = totalPriceTips;
    this.unPayPurchaseGroup = unPayPurchaseGroup;
    this.unPaySellGroup = unPaySellGroup;
    this.unitPrice = unitPrice;
  }

  /**
   * Inflates a fresh, unattached copy of the layout with the app-wide default binding component.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root comes back unattached and its layout_
   * attributes are not resolved against any parent. The component is typed only as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRecordDetailBinding>inflateInternal(inflater, R.layout.activity_order_record_detail, null, false, component);
  }

  /**
   * Use this form when the layout goes into a container, so that root's layout params apply; with
   * attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRecordDetailBinding>inflateInternal(inflater, R.layout.activity_order_record_detail, root, attachToRoot, component);
  }

  /**
   * For a tree already inflated from activity_order_record_detail, such as one set by
   * setContentView; view must be the root of that layout.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning this class's implementation for this layout
    // id.
    return (ActivityOrderRecordDetailBinding)bind(component, view, R.layout.activity_order_record_detail);
  }
}

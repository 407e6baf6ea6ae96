/*
 * Declares the typed view holder for the activity_order_payment_info layout. It has one final
 * reference to each bound view and a Bindable OrderPaymentInfoActivity handler, plus static
 * factories that either inflate the layout or bind a view already inflated from it. The two
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. Subclasses supply setHandler and the logic that wires
 * views to the handler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pp.otc.R;
import com.pp.otc.activity.OrderPaymentInfoActivity;

/**
 * Abstract because the variable handling and binding passes belong to the subclass; this class
 * only holds the views and the handler.
 */
public abstract class ActivityOrderPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Group bankGroup;

  @NonNull
  public final TextView bankNoTip;

  @NonNull
  public final TextView bankNoValue;

  @NonNull
  public final TextView cashDeposit;

  @NonNull
  public final AppCompatImageView chat;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contactAnother;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView emailIdentification;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View messageNotice;

  @NonNull
  public final TextView moneyTips;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView openBankTips;

  @NonNull
  public final TextView openBankValue;

  @NonNull
  public final Group payCodeGroup;

  @NonNull
  public final TextView payCodeTips;

  @NonNull
  public final TextView payIdTips;

  @NonNull
  public final TextView payIdValue;

  @NonNull
  public final TextView payTimeTips;

  @NonNull
  public final TextView paymentTips;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final TextView phoneIdentification;

  @NonNull
  public final TextView realNameIdentification;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final AppCompatImageView rqCode;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView sellerNameTip;

  @NonNull
  public final TextView sellerNameValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView uploadProof;

  @NonNull
  public final Group uploadProofGroup;

  @NonNull
  public final TextView uploadTips;

  @NonNull
  public final TextView userHeader;

  /**
   * Protected so that the subclass's setHandler can write it; Bindable makes BR.handler available
   * for change notification.
   */
  @Bindable
  protected OrderPaymentInfoActivity mHandler;

  /**
   * The view parameters follow the alphabetical order of the fields. Many of them share the
   * TextView type, so a subclass that passes two of them in the wrong order still compiles but
   * binds the wrong view. _localFieldCount is the number of observable fields that the subclass
   * tracks.
   */
  protected ActivityOrderPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, Group bankGroup, TextView bankNoTip, TextView bankNoValue,
      TextView cashDeposit, AppCompatImageView chat, TextView confirm, TextView contactAnother,
      ConstraintLayout content, TextView emailIdentification, ConstraintLayout header,
      ConstraintLayout layoutParent, View line, View line2, View messageNotice, TextView moneyTips,
      TextView nickName, TextView openBankTips, TextView openBankValue, Group payCodeGroup,
      TextView payCodeTips, TextView payIdTips, TextView payIdValue, TextView payTimeTips,
      TextView paymentTips, TextView paymentValue, TextView phoneIdentification,
      TextView realNameIdentification, TextView remark, TextView remarkValue,
      AppCompatImageView rqCode, RecyclerView rvImg, TextView sellerNameTip,
      TextView sellerNameValue, TextView time, TextView uploadProof, Group uploadProofGroup,
      TextView uploadTips, TextView userHeader) {
    // The superclass must be initialised before the view fields are assigned, since Java requires
    // the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bankGroup = bankGroup;
    this.bankNoTip = bankNoTip;
    this.bankNoValue = bankNoValue;
    this.cashDeposit = cashDeposit;
    this.chat = chat;
    this.confirm = confirm;
    this.contactAnother = contactAnother;
    this.content = content;
    this.emailIdentification = emailIdentification;
    this.header = header;
    this.layoutParent = layoutParent;
    this.line = line;
    this.line2 = line2;
    this.messageNotice = messageNotice;
    this.moneyTips = moneyTips;
    this.nickName = nickName;
    this.openBankTips = openBankTips;
    this.openBankValue = openBankValue;
    this.payCodeGroup = payCodeGroup;
    this.payCodeTips = payCodeTips;
    this.payIdTips = payIdTips;
    this.payIdValue = payIdValue;
    this.payTimeTips = payTimeTips;
    this.paymentTips = paymentTips;
    this.paymentValue = paymentValue;
    this.phoneIdentification = phoneIdentification;
    this.realNameIdentification = realNameIdentification;
    this.remark = remark;
    this.remarkValue = remarkValue;
    this.rqCode = rqCode;
    this.rvImg = rvImg;
    this.sellerNameTip = sellerNameTip;
    this.sellerNameValue = sellerNameValue;
    this.time = time;
    this.uploadProof = uploadProof;
    this.uploadProofGroup = uploadProofGroup;
    this.uploadTips = uploadTips;
    this.userHeader = userHeader;
  }

  /**
   * Left abstract so that the implementation can also mark itself dirty and request a rebind when
   * the handler changes.
   */
  public abstract void setHandler(@Nullable OrderPaymentInfoActivity handler);

  @Nullable
  public OrderPaymentInfoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached and sized
    // without parent layout params.
    return ViewDataBinding.<ActivityOrderPaymentInfoBinding>inflateInternal(inflater, R.layout.activity_order_payment_info, null, false, component);
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parameterless form, but lets the caller give a parent for layout params and
    // choose whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivityOrderPaymentInfoBinding>inflateInternal(inflater, R.layout.activity_order_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPaymentInfoBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from activity_order_payment_info; the layout id passed
    // here selects which binding is created.
    return (ActivityOrderPaymentInfoBinding)bind(component, view, R.layout.activity_order_payment_info);
  }
}

/*
 * Declares the typed view holder for the rate update screen. It exposes the layout's widgets as
 * final fields, the included navigation bar's binding, and a slot for the screen's activity as the
 * handler variable. Callers get it by inflating tp_update_rate through an inflate overload or by
 * wrapping an inflated view with bind; the component-free overloads pass the default component.
 * The constructor adopts the navigation bar binding as a contained binding, and the subclass
 * supplies setHandler.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;
import com.pp.otc.activity.TpUpdateRateActivity;

public abstract class TpUpdateRateBinding extends ViewDataBinding {
  /**
   * Binding of the included navigation bar layout, not a view; its widgets are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final TextView buyRate;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView myTeamDownUid;

  @NonNull
  public final TextView myTeamDownUidText;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView noExceedRate;

  @NonNull
  public final TextView payBack;

  /**
   * Editable input rather than a plain label.
   */
  @NonNull
  public final EditText payBackText;

  @NonNull
  public final ConstraintLayout payContent;

  @NonNull
  public final View payLine;

  @NonNull
  public final View payLines;

  @NonNull
  public final TextView payTreasure;

  @NonNull
  public final EditText payTreasureText;

  @NonNull
  public final TextView payWeChat;

  @NonNull
  public final EditText payWeChatText;

  @NonNull
  public final View rateLine;

  /**
   * The layout's only Button; the subclass attaches the save callback to it.
   */
  @NonNull
  public final Button rateSave;

  @NonNull
  public final TextView saleIncomeRate;

  @NonNull
  public final TextView salePayBack;

  @NonNull
  public final EditText salePayBackText;

  @NonNull
  public final ConstraintLayout salePayContent;

  @NonNull
  public final View salePayLine;

  @NonNull
  public final View salePayLines;

  @NonNull
  public final TextView salePayTreasure;

  @NonNull
  public final EditText salePayTreasureText;

  @NonNull
  public final TextView salePayWeChat;

  @NonNull
  public final EditText salePayWeChatText;

  @NonNull
  public final TextView saleTips;

  @NonNull
  public final EditText tool;

  @NonNull
  public final ConstraintLayout userHeader;

  /**
   * Holds the activity set as the handler variable; the subclass's click callback reads it at
   * invocation time, so replacing it needs no rebinding of the button.
   */
  @Bindable
  protected TpUpdateRateActivity mHandler;

  /**
   * Receives views and the navigation bar binding already resolved by a subclass, in exactly this
   * parameter order.
   */
  protected TpUpdateRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, TextView buyRate, ConstraintLayout layoutParent,
      TextView myTeamDownUid, TextView myTeamDownUidText, TextView nickName, TextView nickNameText,
      TextView noExceedRate, TextView payBack, EditText payBackText, ConstraintLayout payContent,
      View payLine, View payLines, TextView payTreasure, EditText payTreasureText,
      TextView payWeChat, EditText payWeChatText, View rateLine, Button rateSave,
      TextView saleIncomeRate, TextView salePayBack, EditText salePayBackText,
      ConstraintLayout salePayContent, View salePayLine, View salePayLines,
      TextView salePayTreasure, EditText salePayTreasureText, TextView salePayWeChat,
      EditText salePayWeChatText, TextView saleTips, EditText tool,
      ConstraintLayout userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of the navigation bar binding, so a rebind that the child
    // requests is routed to this binding.
    setContainedBinding(this.actionBar);
    this.buyRate = buyRate;
    this.layoutParent = layoutParent;
    this.myTeamDownUid = myTeamDownUid;
    this.myTeamDownUidText = myTeamDownUidText;
    this.nickName = nickName;
    this.nickNameText = nickNameText;
    this.noExceedRate = noExceedRate;
    this.payBack = payBack;
    this.payBackText = payBackText;
    this.payContent = payContent;
    this.payLine = payLine;
    this.payLines = payLines;
    this.payTreasure = payTreasure;
    this.payTreasureText = payTreasureText;
    this.payWeChat = payWeChat;
    this.payWeChatText = payWeChatText;
    this.rateLine = rateLine;
    this.rateSave = rateSave;
    this.saleIncomeRate = saleIncomeRate;
    this.salePayBack = salePayBack;
    this.salePayBackText = salePayBackText;
    this.salePayContent = salePayContent;
    this.salePayLine = salePayLine;
    this.salePayLines = salePayLines;
    this.salePayTreasure = salePayTreasure;
    this.salePayTreasureText = salePayTreasureText;
    this.salePayWeChat = salePayWeChat;
    this.salePayWeChatText = salePayWeChatText;
    this.saleTips = saleTips;
    this.tool = tool;
    this.userHeader = userHeader;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setHandler(@Nullable TpUpdateRateActivity handler);

  @Nullable
  public TpUpdateRateActivity getHandler() {
    return mHandler;
  }

  /**
   * Inflates the screen layout under an optional parent; attachToRoot decides whether the result
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static TpUpdateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpUpdateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the screen layout so the library returns the matching binding for the given component.
    return ViewDataBinding.<TpUpdateRateBinding>inflateInternal(inflater, R.layout.tp_update_rate, root, attachToRoot, component);
  }

  @NonNull
  public static TpUpdateRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the usual form when the result becomes an
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpUpdateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TpUpdateRateBinding>inflateInternal(inflater, R.layout.tp_update_rate, null, false, component);
  }

  public static TpUpdateRateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from tp_update_rate instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpUpdateRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the layout id to this type.
    return (TpUpdateRateBinding)bind(component, view, R.layout.tp_update_rate);
  }
}

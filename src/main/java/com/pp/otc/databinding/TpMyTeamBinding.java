/*
 * Declares the abstract binding for the my-team screen layout. It holds final references to that
 * layout's views: an included navigation bar binding, a SmartRefreshLayout, a RecyclerView, and
 * TextViews and lines for team details and for purchase and sale rates. It also keeps a bindable
 * TpMyTeamActivity handler. Static inflate and bind factories resolve the tp_my_team layout
 * through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setHandler and supply
 * the looked-up views to the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.pp.otc.R;
import com.pp.otc.activity.TpMyTeamActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TpMyTeamBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included navigation-bar layout, not a View, so its inner
   * views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * SmartRefreshLayout wrapper from the refresh library. Pull-to-refresh behaviour is configured
   * on it by code outside this binding.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout myRates;

  @NonNull
  public final ConstraintLayout myTeamInfo;

  @NonNull
  public final TextView myTeamNickname;

  @NonNull
  public final TextView myTeamNicknameText;

  /**
   * The list view that a RecyclerView adapter fills with team rows.
   */
  @NonNull
  public final RecyclerView myTeamRelative;

  @NonNull
  public final TextView myTeamUid;

  @NonNull
  public final TextView myTeamUidPushNum;

  @NonNull
  public final TextView myTeamUidPushNumText;

  @NonNull
  public final TextView myTeamUidText;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView purchaseBack;

  @NonNull
  public final TextView purchaseBackRate;

  @NonNull
  public final TextView purchaseIncomeRate;

  @NonNull
  public final TextView purchasePayTreasure;

  @NonNull
  public final TextView purchasePayTreasureRate;

  @NonNull
  public final TextView purchaseWeChat;

  @NonNull
  public final TextView purchaseWeChatRate;

  @NonNull
  public final TextView pushTeammatesStraight;

  @NonNull
  public final View rateLine;

  @NonNull
  public final AppCompatImageView rateNoRecord;

  @NonNull
  public final TextView saleBack;

  @NonNull
  public final TextView saleBackRate;

  @NonNull
  public final TextView saleIncomeRate;

  @NonNull
  public final TextView salePayTreasure;

  @NonNull
  public final TextView salePayTreasureRate;

  @NonNull
  public final TextView saleWeChat;

  @NonNull
  public final TextView saleWeChatRate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Change this only through the subclass's setHandler, so the matching dirty bit is set and a
   * rebind is requested.
   */
  @Bindable
  protected TpMyTeamActivity mHandler;

  /**
   * Each argument is stored as passed, in this parameter order. More than twenty of them are
   * TextViews, so a subclass that swaps two would compile and bind the wrong views without any
   * error.
   */
  protected TpMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, ConstraintLayout myRates, ConstraintLayout myTeamInfo,
      TextView myTeamNickname, TextView myTeamNicknameText, RecyclerView myTeamRelative,
      TextView myTeamUid, TextView myTeamUidPushNum, TextView myTeamUidPushNumText,
      TextView myTeamUidText, TextView noData, TextView purchaseBack, TextView purchaseBackRate,
      TextView purchaseIncomeRate, TextView purchasePayTreasure, TextView purchasePayTreasureRate,
      TextView purchaseWeChat, TextView purchaseWeChatRate, TextView pushTeammatesStraight,
      View rateLine, AppCompatImageView rateNoRecord, TextView saleBack, TextView saleBackRate,
      TextView saleIncomeRate, TextView salePayTreasure, TextView salePayTreasureRate,
      TextView saleWeChat, TextView saleWeChatRate, View viewLine, View viewLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.myRates = myRates;
    this.myTeamInfo = myTeamInfo;
    this.myTeamNickname = myTeamNickname;
    this.myTeamNicknameText = myTeamNicknameText;
    this.myTeamRelative = myTeamRelative;
    this.myTeamUid = myTeamUid;
    this.myTeamUidPushNum = myTeamUidPushNum;
    this.myTeamUidPushNumText = myTeamUidPushNumText;
    this.myTeamUidText = myTeamUidText;
    this.noData = noData;
    this.purchaseBack = purchaseBack;
    this.purchaseBackRate = purchaseBackRate;
    this.purchaseIncomeRate = purchaseIncomeRate;
    this.purchasePayTreasure = purchasePayTreasure;
    this.purchasePayTreasureRate = purchasePayTreasureRate;
    this.purchaseWeChat = purchaseWeChat;
    this.purchaseWeChatRate = purchaseWeChatRate;
    this.pushTeammatesStraight = pushTeammatesStraight;
    this.rateLine = rateLine;
    this.rateNoRecord = rateNoRecord;
    this.saleBack = saleBack;
    this.saleBackRate = saleBackRate;
    this.saleIncomeRate = saleIncomeRate;
    this.salePayTreasure = salePayTreasure;
    this.salePayTreasureRate = salePayTreasureRate;
    this.saleWeChat = saleWeChat;
    this.saleWeChatRate = saleWeChatRate;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  /**
   * The subclass implements this, and it is expected to set mHandler, mark it dirty and request a
   * rebind.
   */
  public abstract void setHandler(TpMyTeamActivity handler);

  /**
   * Returns null until setHandler has been called.
   */
  public TpMyTeamActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static TpMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot true with a non-null root adds the tree to
    // root. Otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the layout id passed is always tp_my_team.
    return ViewDataBinding.<TpMyTeamBinding>inflateInternal(inflater, R.layout.tp_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static TpMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no parent layout params.
    return ViewDataBinding.<TpMyTeamBinding>inflateInternal(inflater, R.layout.tp_my_team, null, false, component);
  }

  public static TpMyTeamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from tp_my_team instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the tp_my_team layout.
    return (TpMyTeamBinding)bind(component, view, R.layout.tp_my_team);
  }
}

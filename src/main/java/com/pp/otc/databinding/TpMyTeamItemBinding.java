/*
 * Holds typed references to the ten views of the tp_my_team_item layout, so callers read and set
 * them without findViewById: the nickname and UID texts, the UID push number, three purchase
 * rates, three sale rates and the updateRate view. The static inflate and bind methods go through
 * ViewDataBinding with this layout id and the default binding component. The concrete subclass
 * maps the views into slots and passes them to the protected constructor, which stores each one in
 * a final field. The layout declares no variables, so this binding only exposes views and holds no
 * data of its own.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for tp_my_team_item: one field per view with an id, no variables.
 */
public abstract class TpMyTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myTeamNicknameText;

  @NonNull
  public final android.widget.TextView myTeamUidPushNumText;

  @NonNull
  public final android.widget.TextView myTeamUidText;

  @NonNull
  public final android.widget.TextView purchaseBackRate;

  @NonNull
  public final android.widget.TextView purchasePayTreasureRate;

  @NonNull
  public final android.widget.TextView purchaseWeChatRate;

  @NonNull
  public final android.widget.TextView saleBackRate;

  @NonNull
  public final android.widget.TextView salePayTreasureRate;

  @NonNull
  public final android.widget.TextView saleWeChatRate;

  @NonNull
  public final android.view.View updateRate;

  /**
   * The views arrive in the order of the subclass's slots 1 to 10. Nine of them are TextViews, so
   * swapped arguments would still compile but would point a field at the wrong text.
   */
  protected TpMyTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView myTeamNicknameText,
      android.widget.TextView myTeamUidPushNumText,
      android.widget.TextView myTeamUidText,
      android.widget.TextView purchaseBackRate,
      android.widget.TextView purchasePayTreasureRate,
      android.widget.TextView purchaseWeChatRate,
      android.widget.TextView saleBackRate,
      android.widget.TextView salePayTreasureRate,
      android.widget.TextView saleWeChatRate,
      android.view.View updateRate) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.myTeamNicknameText = myTeamNicknameText;
    this.myTeamUidPushNumText = myTeamUidPushNumText;
    this.myTeamUidText = myTeamUidText;
    this.purchaseBackRate = purchaseBackRate;
    this.purchasePayTreasureRate = purchasePayTreasureRate;
    this.purchaseWeChatRate = purchaseWeChatRate;
    this.saleBackRate = saleBackRate;
    this.salePayTreasureRate = salePayTreasureRate;
    this.saleWeChatRate = saleWeChatRate;
    this.updateRate = updateRate;
  }

  @NonNull
  public static TpMyTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the data binding library pairs
    // with this layout id. With attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<TpMyTeamItemBinding>inflateInternal(inflater, R.layout.tp_my_team_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TpMyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view's layout params are not resolved against any container, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  public static TpMyTeamItemBinding bind(@NonNull View view) {
    // The view must have been inflated from tp_my_team_item; the result is cast to this type, so a
    // view from another layout cannot be bound here.
    return (TpMyTeamItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tp_my_team_item);
  }
}

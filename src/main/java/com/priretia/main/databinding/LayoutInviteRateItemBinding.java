/*
 * Holds the five TextViews of one invite rate row (date, user id, level one, level two and level
 * two count) for callers to fill, plus static ways to get a binding. Inflation goes through
 * inflateInternal with the default binding component. bind wraps a view already inflated from
 * layout_invite_rate_item.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the layout_invite_rate_item layout: one field per view with an id.
 */
public abstract class LayoutInviteRateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView inviteDate;

  @NonNull
  public final android.widget.TextView levelOne;

  @NonNull
  public final android.widget.TextView levelTwo;

  @NonNull
  public final android.widget.TextView levelTwoCount;

  @NonNull
  public final android.widget.TextView userId;

  /**
   * The views arrive in alphabetical order of their names, which is also their slot order 1 to 5
   * in the subclass.
   */
  protected LayoutInviteRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView inviteDate, android.widget.TextView levelOne, android.widget.TextView levelTwo, android.widget.TextView levelTwoCount, android.widget.TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteDate = inviteDate;
    this.levelOne = levelOne;
    this.levelTwo = levelTwo;
    this.levelTwoCount = levelTwoCount;
    this.userId = userId;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the row is returned
   * unattached, as list adapters need.
   */
  @NonNull
  public static LayoutInviteRateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutInviteRateItemBinding>inflateInternal(inflater, R.layout.layout_invite_rate_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInviteRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<LayoutInviteRateItemBinding>inflateInternal(inflater, R.layout.layout_invite_rate_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInviteRateItemBinding bind(@NonNull View view) {
    return (LayoutInviteRateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_invite_rate_item);
  }
}

/*
 * Holds the two rebate TextViews of the invite rate header and offers static ways to get a binding
 * for it. Both inflate overloads go through inflateInternal with the default binding component.
 * bind wraps a view already inflated from the same layout.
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
 * Binding for the layout_invite_rate_header layout: one field per view with an id.
 */
public abstract class LayoutInviteRateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lvl1Rebate;

  @NonNull
  public final android.widget.TextView lvl2Rebate;

  /**
   * Only stores the two views. The subclass finds them and passes the level one view first.
   */
  protected LayoutInviteRateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView lvl1Rebate, android.widget.TextView lvl2Rebate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvl1Rebate = lvl1Rebate;
    this.lvl2Rebate = lvl2Rebate;
  }

  /**
   * With attachToRoot true the header is added to root. With false, root only supplies layout
   * params and the view is returned unattached.
   */
  @NonNull
  public static LayoutInviteRateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutInviteRateHeaderBinding>inflateInternal(inflater, R.layout.layout_invite_rate_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInviteRateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutInviteRateHeaderBinding>inflateInternal(inflater, R.layout.layout_invite_rate_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from layout_invite_rate_header, using the default
   * component.
   */
  public static LayoutInviteRateHeaderBinding bind(@NonNull View view) {
    return (LayoutInviteRateHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_invite_rate_header);
  }
}

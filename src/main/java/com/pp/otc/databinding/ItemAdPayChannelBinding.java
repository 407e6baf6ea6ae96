/*
 * Holds typed references to the views of the item_ad_pay_channel layout: a channelName TextView, a
 * check ImageView, and two plain Views, colorType and itemLayout. It has no variables, so it only
 * gives typed access to views. inflate and bind resolve it through the library's default binding
 * component.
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
 * Binding for item_ad_pay_channel: one field per view with an id, no variables.
 */
public abstract class ItemAdPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView channelName;

  @NonNull
  public final android.widget.ImageView check;

  /**
   * Typed as plain View, so methods specific to the real widget need a cast.
   */
  @NonNull
  public final android.view.View colorType;

  @NonNull
  public final android.view.View itemLayout;

  /**
   * Parameters follow slot order 1 to 4. The two View parameters can be swapped without a compile
   * error.
   */
  protected ItemAdPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView channelName,
      android.widget.ImageView check,
      android.view.View colorType,
      android.view.View itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.check = check;
    this.colorType = colorType;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemAdPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_ad_pay_channel. With attachToRoot true, the new view is added to
    // root.
    return ViewDataBinding.<ItemAdPayChannelBinding>inflateInternal(inflater, R.layout.item_ad_pay_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached, and its root layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  public static ItemAdPayChannelBinding bind(@NonNull View view) {
    // The view must be the root of an item_ad_pay_channel layout.
    return (ItemAdPayChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ad_pay_channel);
  }
}

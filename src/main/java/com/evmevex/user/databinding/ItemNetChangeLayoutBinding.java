/*
 * Declares the data-binding holder for item_net_change_layout: five child views as public fields
 * plus a bindable NetworkDomainData variable. setData is abstract, so a concrete subclass decides
 * what happens to the value, while getData returns the stored mData. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call into ViewDataBinding with this layout's id.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.entity.NetworkDomainData;

public abstract class ItemNetChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemTitleSelected;

  /**
   * Typed as plain View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View netSubTips;

  @NonNull
  public final LinearLayout titleSubSpeed;

  @NonNull
  public final TextView titleSubText;

  /**
   * Written by the subclass's setData and read by getData; it stays null until set.
   */
  @Bindable
  protected NetworkDomainData mData;

  /**
   * Receives views the subclass has already located, and passes the component, root and local
   * observable field count on to ViewDataBinding.
   */
  protected ItemNetChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle, ImageView itemTitleSelected, View netSubTips, LinearLayout titleSubSpeed,
      TextView titleSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemTitleSelected = itemTitleSelected;
    this.netSubTips = netSubTips;
    this.titleSubSpeed = titleSubSpeed;
    this.titleSubText = titleSubText;
  }

  public abstract void setData(@Nullable NetworkDomainData data);

  @Nullable
  public NetworkDomainData getData() {
    return mData;
  }

  @NonNull
  public static ItemNetChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetChangeLayoutBinding>inflateInternal(inflater, R.layout.item_net_change_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetChangeLayoutBinding>inflateInternal(inflater, R.layout.item_net_change_layout, null, false, component);
  }

  public static ItemNetChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id so the library can pick the matching
    // binding class, then casts the result to this type.
    return (ItemNetChangeLayoutBinding)bind(component, view, R.layout.item_net_change_layout);
  }
}

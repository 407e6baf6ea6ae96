/*
 * Gives typed access to the three views with ids in the pay-channel row, and the ways to obtain a
 * binding for it. inflate builds a new view tree from R.layout.layout_pay_channel through the data
 * binding library. bind wraps a view that was already inflated from that layout. The view fields
 * are final and are set once, by the constructor that the concrete subclass calls with the views
 * it has found.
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
 * Binding for layout_pay_channel: one field per view with an id, no variables.
 */
public abstract class LayoutPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView channelName;

  @NonNull
  public final android.view.View check;

  @NonNull
  public final android.view.View colorType;

  protected LayoutPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView channelName,
      android.view.View check,
      android.view.View colorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.check = check;
    this.colorType = colorType;
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutPayChannelBinding>inflateInternal(inflater, R.layout.layout_pay_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutPayChannelBinding bind(@NonNull View view) {
    return (LayoutPayChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_pay_channel);
  }
}

package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_route_kyc: back, cancel and the button that starts the identity check. No bindable variable.
 */
public abstract class ActivityRouteKycBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView identify;

  protected ActivityRouteKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, android.widget.TextView cancel, android.widget.TextView identify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.identify = identify;
  }
}

/*
 * Base binding for redemption_fee_popup with a single TextView, txt. A generated subclass passes
 * it in. The static methods inflate the layout or bind an existing root through the data-binding
 * runtime with the default component, and return the result typed as this class.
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
 * Binding for the redemption_fee_popup layout: one field per view with an id.
 */
public abstract class RedemptionFeePopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txt;

  protected RedemptionFeePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txt = txt;
  }

  @NonNull
  public static RedemptionFeePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RedemptionFeePopupBinding>inflateInternal(inflater, R.layout.redemption_fee_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedemptionFeePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<RedemptionFeePopupBinding>inflateInternal(inflater, R.layout.redemption_fee_popup, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RedemptionFeePopupBinding bind(@NonNull View view) {
    // The cast expects the root of a redemption_fee_popup layout.
    return (RedemptionFeePopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.redemption_fee_popup);
  }
}

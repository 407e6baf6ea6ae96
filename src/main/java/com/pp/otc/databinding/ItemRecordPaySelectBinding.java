/*
 * Holds the three views of item_record_pay_select as final public fields: the payType text, the
 * payTypeColor view and the selectView image. The binding is made either by inflating the layout
 * or by binding an existing root, and no variable is declared.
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
 * Binding for item_record_pay_select: one field per view with an id, no variables.
 */
public abstract class ItemRecordPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView payType;

  @NonNull
  public final android.view.View payTypeColor;

  @NonNull
  public final android.widget.ImageView selectView;

  /**
   * Parameter order follows slots 1 to 3 of the implementation: payType, payTypeColor, selectView.
   */
  protected ItemRecordPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView payType,
      android.view.View payTypeColor,
      android.widget.ImageView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payType = payType;
    this.payTypeColor = payTypeColor;
    this.selectView = selectView;
  }

  @NonNull
  public static ItemRecordPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_record_pay_select under the given parent and returns
    // the binding of the inflated root, typed as this class.
    return ViewDataBinding.<ItemRecordPaySelectBinding>inflateInternal(inflater, R.layout.item_record_pay_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordPaySelectBinding bind(@NonNull View view) {
    return (ItemRecordPaySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_record_pay_select);
  }
}

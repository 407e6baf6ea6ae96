/*
 * Holds typed references to the views of the fragment_confrim_order_dialog layout, plus two
 * bindable variables: a ConfirmOrderDialogFragment handler and a ConfirmOrderData model. Every
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * What comes back is therefore the concrete subclass registered for that layout. The setters are
 * abstract, and the subclass implements them: it stores the value, sets a dirty bit and requests a
 * rebind. The getters here only read the protected fields that those setters write.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.ConfirmOrderData;
import com.priretia.main.fragment.ConfirmOrderDialogFragment;

/**
 * Abstract, so callers depend only on the view fields and accessors. Any instance obtained from
 * inflate or bind is a subclass that supplies setHandler and setDataModel.
 */
public abstract class FragmentConfrimOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView entrust;

  @NonNull
  public final TextView entrustValue;

  @NonNull
  public final TextView experienceTips;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView lossPrice;

  @NonNull
  public final TextView lossPriceValue;

  @NonNull
  public final TextView profitPrice;

  @NonNull
  public final TextView profitPriceValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trade;

  @NonNull
  public final TextView tradeValue;

  @NonNull
  public final TextView trigger;

  @NonNull
  public final Group triggerGroup;

  @NonNull
  public final TextView triggerValue;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeValue;

  /**
   * Null until setHandler runs. The cancel and confirm click callbacks read this field when a
   * click happens and do nothing while it is null.
   */
  @Bindable
  protected ConfirmOrderDialogFragment mHandler;

  /**
   * Null until setDataModel runs. While it is null, a data pass writes null to the four value
   * TextViews instead of reading getters.
   */
  @Bindable
  protected ConfirmOrderData mDataModel;

  /**
   * Receives views already located by the subclass and stores each in its public final field.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because no observable
   * fields are tracked.
   */
  protected FragmentConfrimOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView count, TextView countValue,
      TextView entrust, TextView entrustValue, TextView experienceTips, View line, View line1,
      View line2, View line3, View line4, View line5, View line6, TextView lossPrice,
      TextView lossPriceValue, TextView profitPrice, TextView profitPriceValue, TextView title,
      TextView trade, TextView tradeValue, TextView trigger, Group triggerGroup,
      TextView triggerValue, TextView type, TextView typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.count = count;
    this.countValue = countValue;
    this.entrust = entrust;
    this.entrustValue = entrustValue;
    this.experienceTips = experienceTips;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lossPrice = lossPrice;
    this.lossPriceValue = lossPriceValue;
    this.profitPrice = profitPrice;
    this.profitPriceValue = profitPriceValue;
    this.title = title;
    this.trade = trade;
    this.tradeValue = tradeValue;
    this.trigger = trigger;
    this.triggerGroup = triggerGroup;
    this.triggerValue = triggerValue;
    this.type = type;
    this.typeValue = typeValue;
  }

  /**
   * Implementations must also schedule a rebind; storing mHandler alone would not reach the views.
   */
  public abstract void setHandler(@Nullable ConfirmOrderDialogFragment handler);

  @Nullable
  public ConfirmOrderDialogFragment getHandler() {
    return mHandler;
  }

  public abstract void setDataModel(@Nullable ConfirmOrderData dataModel);

  @Nullable
  public ConfirmOrderData getDataModel() {
    return mDataModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent. Layout
   * params that a parent would supply are not applied.
   */
  @NonNull
  public static FragmentConfrimOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shares the inflateInternal path with the four-argument overload, but always passes a null
   * parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static FragmentConfrimOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfrimOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_confrim_order_dialog, null, false, component);
  }

  /**
   * When root is given and attachToRoot is false, root supplies layout params but the inflated
   * view is not added to it.
   */
  @NonNull
  public static FragmentConfrimOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfrimOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfrimOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_confrim_order_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_confrim_order_dialog. The cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static FragmentConfrimOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfrimOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfrimOrderDialogBinding)bind(component, view, R.layout.fragment_confrim_order_dialog);
  }
}

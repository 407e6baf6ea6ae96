/*
 * Gives typed access to the views of the fragment_express_operator layout and creates that binding
 * either by inflating the layout or by wrapping a view that is already inflated. The protected
 * constructor fills the fourteen public fields once from views a subclass has already located, and
 * they are never reassigned. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, all with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so callers only read views from it.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.R;

public abstract class FragmentExpressOperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final View allLine;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView currentOperatorType;

  @NonNull
  public final FontTypeEditText input;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final Group saleGroup;

  @NonNull
  public final TextView switchOperatorType;

  @NonNull
  public final TextView t1Tip;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView usable;

  /**
   * Subclasses must pass the views in this fixed parameter order, which is not the order the
   * layout holds them in. Each argument must be the view meant for the field it lands in, since
   * nothing here checks beyond the declared parameter types.
   */
  protected FragmentExpressOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, View allLine, TextView balance, TextView coinName, TextView confirm,
      TextView currentOperatorType, FontTypeEditText input, ConstraintLayout layoutParent,
      Group saleGroup, TextView switchOperatorType, TextView t1Tip, TextView transfer,
      TextView unitPrice, TextView usable) {
    // _localFieldCount is the number of observable fields the binding tracks, and the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allLine = allLine;
    this.balance = balance;
    this.coinName = coinName;
    this.confirm = confirm;
    this.currentOperatorType = currentOperatorType;
    this.input = input;
    this.layoutParent = layoutParent;
    this.saleGroup = saleGroup;
    this.switchOperatorType = switchOperatorType;
    this.t1Tip = t1Tip;
    this.transfer = transfer;
    this.unitPrice = unitPrice;
    this.usable = usable;
  }

  /**
   * Inflates with the given parent, so the root's layout parameters are resolved against it;
   * attachToRoot decides whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentExpressOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressOperatorBinding>inflateInternal(inflater, R.layout.fragment_express_operator, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, so its layout_* attributes are not resolved
   * against any parent and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentExpressOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressOperatorBinding>inflateInternal(inflater, R.layout.fragment_express_operator, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_express_operator instead of inflating a new one.
   * The cast relies on that view having come from this layout.
   */
  public static FragmentExpressOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpressOperatorBinding)bind(component, view, R.layout.fragment_express_operator);
  }
}

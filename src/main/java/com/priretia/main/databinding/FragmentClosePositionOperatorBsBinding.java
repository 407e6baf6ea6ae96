/*
 * Declares the typed view fields and the handler variable for the
 * fragment_close_position_operator_bs layout, along with the static entry points that create a
 * binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass implements setHandler and fills the view fields through the protected
 * constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment;
import com.noober.background.view.BLConstraintLayout;

/**
 * Instances come from inflate or bind, because the class is abstract and its constructor is
 * protected.
 */
public abstract class FragmentClosePositionOperatorBsBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout closePositionQuickly;

  @NonNull
  public final EditText count;

  @NonNull
  public final LinearLayout countP;

  @NonNull
  public final ImageButton fdJia;

  @NonNull
  public final ImageButton fdJian;

  @NonNull
  public final AppCompatImageView ivQuickly;

  @NonNull
  public final View line;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView openInterest;

  @NonNull
  public final TextView p10;

  @NonNull
  public final TextView p100;

  @NonNull
  public final TextView p20;

  @NonNull
  public final TextView p50;

  @NonNull
  public final TextView positionType;

  @NonNull
  public final EditText price;

  @NonNull
  public final ConstraintLayout priceC;

  @NonNull
  public final TextView quicklyTxt;

  @NonNull
  public final TextView usable;

  @Bindable
  protected ClosePositionOperatorBottomSheetFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; each view is stored as
   * given, matched by position in the parameter list, and cannot be reassigned afterwards.
   */
  protected FragmentClosePositionOperatorBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout closePositionQuickly, EditText count,
      LinearLayout countP, ImageButton fdJia, ImageButton fdJian, AppCompatImageView ivQuickly,
      View line, TextView marketPrice, TextView openInterest, TextView p10, TextView p100,
      TextView p20, TextView p50, TextView positionType, EditText price, ConstraintLayout priceC,
      TextView quicklyTxt, TextView usable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePositionQuickly = closePositionQuickly;
    this.count = count;
    this.countP = countP;
    this.fdJia = fdJia;
    this.fdJian = fdJian;
    this.ivQuickly = ivQuickly;
    this.line = line;
    this.marketPrice = marketPrice;
    this.openInterest = openInterest;
    this.p10 = p10;
    this.p100 = p100;
    this.p20 = p20;
    this.p50 = p50;
    this.positionType = positionType;
    this.price = price;
    this.priceC = priceC;
    this.quicklyTxt = quicklyTxt;
    this.usable = usable;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted, and events then
   * reach no handler method.
   */
  public abstract void setHandler(
      @Nullable ClosePositionOperatorBottomSheetFragment handler);

  @Nullable
  public ClosePositionOperatorBottomSheetFragment getHandler() {
    // Returns whatever setHandler last stored, or null if it has not been called.
    return mHandler;
  }

  @NonNull
  public static FragmentClosePositionOperatorBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosePositionOperatorBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClosePositionOperatorBsBinding>inflateInternal(inflater, R.layout.fragment_close_position_operator_bs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClosePositionOperatorBsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosePositionOperatorBsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created with no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentClosePositionOperatorBsBinding>inflateInternal(inflater, R.layout.fragment_close_position_operator_bs, null, false, component);
  }

  @NonNull
  public static FragmentClosePositionOperatorBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosePositionOperatorBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for the view; the cast assumes that
    // class is this type.
    return (FragmentClosePositionOperatorBsBinding)bind(component, view, R.layout.fragment_close_position_operator_bs);
  }
}

/*
 * Holds typed references to the views of the fragment_contract_level_bs layout, plus one bindable
 * ContractLevelBottomSheetFragment handler. The views include a level EditText, two ImageButtons,
 * a SeekBar in a ConstraintLayout, six marker Views with TextView labels, and a confirm TextView.
 * Every inflate and bind factory passes this layout id to ViewDataBinding, which returns the
 * concrete subclass. setHandler is left to that subclass, which stores the handler, sets a dirty
 * bit and requests a rebind.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.ContractLevelBottomSheetFragment;

/**
 * Abstract, so callers use only the view fields and handler accessors. The instance from inflate
 * or bind is always a subclass.
 */
public abstract class FragmentContractLevelBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etLevel;

  @NonNull
  public final ImageButton fdJia;

  @NonNull
  public final ImageButton fdJian;

  @NonNull
  public final View five;

  @NonNull
  public final View four;

  @NonNull
  public final ConstraintLayout levelC;

  @NonNull
  public final View line;

  @NonNull
  public final View one;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final ConstraintLayout seekBar;

  @NonNull
  public final View six;

  @NonNull
  public final View three;

  @NonNull
  public final View two;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  /**
   * Null until setHandler runs. The four click callbacks read it at click time and skip the call
   * while it is null.
   */
  @Bindable
  protected ContractLevelBottomSheetFragment mHandler;

  /**
   * Stores each view found by the subclass. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected FragmentContractLevelBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, EditText etLevel, ImageButton fdJia,
      ImageButton fdJian, View five, View four, ConstraintLayout levelC, View line, View one,
      SeekBar seek, ConstraintLayout seekBar, View six, View three, View two, TextView txtFive,
      TextView txtFour, TextView txtOne, TextView txtSix, TextView txtThree, TextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etLevel = etLevel;
    this.fdJia = fdJia;
    this.fdJian = fdJian;
    this.five = five;
    this.four = four;
    this.levelC = levelC;
    this.line = line;
    this.one = one;
    this.seek = seek;
    this.seekBar = seekBar;
    this.six = six;
    this.three = three;
    this.two = two;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public abstract void setHandler(@Nullable ContractLevelBottomSheetFragment handler);

  @Nullable
  public ContractLevelBottomSheetFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates with no parent, not attached, using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentContractLevelBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractLevelBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractLevelBsBinding>inflateInternal(inflater, R.layout.fragment_contract_level_bs, null, false, component);
  }

  /**
   * When root is given with attachToRoot false, root supplies layout params only.
   */
  @NonNull
  public static FragmentContractLevelBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractLevelBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractLevelBsBinding>inflateInternal(inflater, R.layout.fragment_contract_level_bs, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_contract_level_bs. The cast in the two-argument
   * overload assumes that layout.
   */
  public static FragmentContractLevelBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractLevelBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContractLevelBsBinding)bind(component, view, R.layout.fragment_contract_level_bs);
  }
}

/*
 * Gives adapter code typed, final references to the eight views of the item_contract_new row, so
 * it can fill them without findViewById. The concrete subclass looks the views up once and passes
 * them in through the protected constructor. Callers get an instance from inflate, which inflates
 * the layout and builds the binding in one step, or from bind, which wraps a view already inflated
 * from that layout.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for item_contract_new: a row of the contract list (favourite star, contract name with
 * its perpetual label and 24h amount, last price, its fiat value and the 24h change).
 */
public abstract class ItemContractNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinMarket;

  @NonNull
  public final AppCompatImageView collect;

  @NonNull
  public final TextView ihjoNum;

  @NonNull
  public final TextView ihjoQuantity;

  @NonNull
  public final TextView ihjoTxt;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView mark4;

  @NonNull
  public final TextView perp;

  /**
   * Receives the views the subclass has already found, in declaration order; _localFieldCount is
   * the number of observed local fields and goes straight to ViewDataBinding.
   */
  protected ItemContractNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinMarket, AppCompatImageView collect, TextView ihjoNum, TextView ihjoQuantity,
      TextView ihjoTxt, ConstraintLayout llName, TextView mark4, TextView perp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinMarket = coinMarket;
    this.collect = collect;
    this.ihjoNum = ihjoNum;
    this.ihjoQuantity = ihjoQuantity;
    this.ihjoTxt = ihjoTxt;
    this.llName = llName;
    this.mark4 = mark4;
    this.perp = perp;
  }

  /**
   * With attachToRoot false, as list adapters pass, root only supplies layout parameters and the
   * row is not added to it.
   */
  @NonNull
  public static ItemContractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemContractNewBinding>inflateInternal(inflater, R.layout.item_contract_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractNewBinding bind(@NonNull View view) {
    return (ItemContractNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contract_new);
  }
}

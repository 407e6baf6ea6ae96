/*
 * Holds direct references to the views of the fragment_profit_and_loss layout, together with a
 * ProfitAndLossFragment handler kept in the protected mHandler. The views include two editable
 * price fields, several BLTextView labels and values, three image views and three plain BLViews.
 * The protected constructor fixes all eighteen view fields once; getHandler returns the handler,
 * and setHandler is abstract, so the concrete binding decides how a new handler is stored and
 * applied. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_profit_and_loss.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.ProfitAndLossFragment;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class FragmentProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView cancel;

  /**
   * Plain BLView instances with no text or image content, so only View-level properties such as
   * visibility or background can be changed through them.
   */
  @NonNull
  public final BLView line;

  @NonNull
  public final BLView lossLine;

  /**
   * A BLEditText, an EditText subclass, so the entered price comes from getText() as text and must
   * be parsed by the caller; profitPrice is the other editable field.
   */
  @NonNull
  public final BLEditText lossPrice;

  @NonNull
  public final BLImageView lossPricePlus;

  @NonNull
  public final BLTextView newestPrice;

  @NonNull
  public final BLTextView newestPriceValue;

  @NonNull
  public final BLTextView openPrice;

  @NonNull
  public final BLTextView openPriceValue;

  @NonNull
  public final BLView priceLine;

  @NonNull
  public final BLTextView profitLossConfirm;

  @NonNull
  public final BLEditText profitPrice;

  @NonNull
  public final BLTextView stopLoss;

  @NonNull
  public final BLTextView tips;

  /**
   * Typed as BLImageView like the two Plus views, so it holds an image, not text.
   */
  @NonNull
  public final BLImageView triggerPrice;

  @NonNull
  public final BLImageView triggerPricePlus;

  @NonNull
  public final BLTextView yield;

  @NonNull
  public final BLTextView yieldValue;

  @Bindable
  protected ProfitAndLossFragment mHandler;

  /**
   * Eighteen views arrive in field-name order; a subclass must pass each to the parameter of the
   * same name, since many share a type and a swap would still compile.
   */
  protected FragmentProfitAndLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView cancel, BLView line, BLView lossLine, BLEditText lossPrice,
      BLImageView lossPricePlus, BLTextView newestPrice, BLTextView newestPriceValue,
      BLTextView openPrice, BLTextView openPriceValue, BLView priceLine,
      BLTextView profitLossConfirm, BLEditText profitPrice, BLTextView stopLoss, BLTextView tips,
      BLImageView triggerPrice, BLImageView triggerPricePlus, BLTextView yield,
      BLTextView yieldValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.lossLine = lossLine;
    this.lossPrice = lossPrice;
    this.lossPricePlus = lossPricePlus;
    this.newestPrice = newestPrice;
    this.newestPriceValue = newestPriceValue;
    this.openPrice = openPrice;
    this.openPriceValue = openPriceValue;
    this.priceLine = priceLine;
    this.profitLossConfirm = profitLossConfirm;
    this.profitPrice = profitPrice;
    this.stopLoss = stopLoss;
    this.tips = tips;
    this.triggerPrice = triggerPrice;
    this.triggerPricePlus = triggerPricePlus;
    this.yield = yield;
    this.yieldValue = yieldValue;
  }

  /**
   * Implemented by the concrete binding; the parameter may be null.
   */
  public abstract void setHandler(@Nullable ProfitAndLossFragment handler);

  @Nullable
  public ProfitAndLossFragment getHandler() {
    // Null until a handler has been set.
    return mHandler;
  }

  @NonNull
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profit_and_loss, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitAndLossBinding>inflateInternal(inflater, R.layout.fragment_profit_and_loss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profit_and_loss, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfitAndLossBinding>inflateInternal(inflater, R.layout.fragment_profit_and_loss, null, false, component);
  }

  /**
   * Expects a tree inflated from fragment_profit_and_loss; the result is cast to this type.
   */
  public static FragmentProfitAndLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfitAndLossBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfitAndLossBinding)bind(component, view, R.layout.fragment_profit_and_loss);
  }
}

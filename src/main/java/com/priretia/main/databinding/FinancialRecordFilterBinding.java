/*
 * Data-binding base for financial_record_filter. Six public fields expose a LinearLayout
 * container, three BLTextViews for start date, end date and coin pair, and reset and confirm
 * TextViews. A subclass constructor sets these fields once and nothing reassigns them. All inflate
 * and bind overloads route to ViewDataBinding helpers keyed by R.layout.financial_record_filter:
 * the deprecated ones accept an explicit component, and the others fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FinancialRecordFilterBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView coinPair;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BLTextView endDate;

  @NonNull
  public final TextView reset;

  @NonNull
  public final BLTextView startDate;

  /**
   * Parameters follow the fields' alphabetical order rather than the subclass's slot order, so the
   * subclass must match each slot to the right position.
   */
  protected FinancialRecordFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView coinPair, TextView confirm, LinearLayout container, BLTextView endDate,
      TextView reset, BLTextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinPair = coinPair;
    this.confirm = confirm;
    this.container = container;
    this.endDate = endDate;
    this.reset = reset;
    this.startDate = startDate;
  }

  @NonNull
  public static FinancialRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FinancialRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinancialRecordFilterBinding>inflateInternal(inflater, R.layout.financial_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FinancialRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FinancialRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<FinancialRecordFilterBinding>inflateInternal(inflater, R.layout.financial_record_filter, null, false, component);
  }

  @NonNull
  public static FinancialRecordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FinancialRecordFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is needed because the helper returns the general ViewDataBinding type.
    return (FinancialRecordFilterBinding)bind(component, view, R.layout.financial_record_filter);
  }
}

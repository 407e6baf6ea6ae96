/*
 * Holds direct references to every view of the fragment_order_filter layout as final fields. It
 * also provides static entry points that either inflate that layout or attach to a view tree
 * already inflated from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_order_filter. The short overloads only supply
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. A concrete
 * subclass locates the views and passes them to the protected constructor, after which the
 * references never change.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentOrderFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it points at the same view for
   * the whole life of the binding; callers read these fields instead of calling findViewById.
   */
  @NonNull
  public final BLTextView all;

  @NonNull
  public final BLTextView buy;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final BLTextView coinPair;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BLTextView endDate;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final BLTextView lastDay;

  @NonNull
  public final BLTextView lastMonth;

  @NonNull
  public final BLTextView lastThreeMonth;

  @NonNull
  public final BLTextView lastWeek;

  @NonNull
  public final BLTextView reset;

  @NonNull
  public final BLTextView sale;

  @NonNull
  public final BLTextView startDate;

  /**
   * Views arrive in field-name order rather than layout order, so a subclass must match every view
   * to the parameter of the same name; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks.
   */
  protected FragmentOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView all, BLTextView buy, AppCompatImageView close, BLTextView coinPair,
      BLTextView confirm, LinearLayout container, BLTextView endDate, ConstraintLayout header,
      BLTextView lastDay, BLTextView lastMonth, BLTextView lastThreeMonth, BLTextView lastWeek,
      BLTextView reset, BLTextView sale, BLTextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.buy = buy;
    this.close = close;
    this.coinPair = coinPair;
    this.confirm = confirm;
    this.container = container;
    this.endDate = endDate;
    this.header = header;
    this.lastDay = lastDay;
    this.lastMonth = lastMonth;
    this.lastThreeMonth = lastThreeMonth;
    this.lastWeek = lastWeek;
    this.reset = reset;
    this.sale = sale;
    this.startDate = startDate;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_filter, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_order_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_filter, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFilterBinding>inflateInternal(inflater, R.layout.fragment_order_filter, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from fragment_order_filter, because that layout
   * id drives the lookup; the result is cast to this type.
   */
  public static FragmentOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderFilterBinding)bind(component, view, R.layout.fragment_order_filter);
  }
}

/*
 * Holds typed references to twelve views of the fragment_record_filter layout: the container, a
 * header with close, start and end date fields, four quick-range options, record type, reset and
 * confirm. It also provides the static methods that create or attach the binding. Inflation and
 * bind both route through ViewDataBinding, which selects the implementation for the layout id.
 * That implementation feeds the views into the protected constructor in a fixed parameter order.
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

public abstract class FragmentRecordFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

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
  public final BLTextView recordType;

  @NonNull
  public final BLTextView reset;

  @NonNull
  public final BLTextView startDate;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in exactly that order.
   * Because nine of them are BLTextView, swapping two would still compile but bind the wrong
   * views.
   */
  protected FragmentRecordFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, BLTextView confirm, LinearLayout container, BLTextView endDate,
      ConstraintLayout header, BLTextView lastDay, BLTextView lastMonth, BLTextView lastThreeMonth,
      BLTextView lastWeek, BLTextView recordType, BLTextView reset, BLTextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.container = container;
    this.endDate = endDate;
    this.header = header;
    this.lastDay = lastDay;
    this.lastMonth = lastMonth;
    this.lastThreeMonth = lastThreeMonth;
    this.lastWeek = lastWeek;
    this.recordType = recordType;
    this.reset = reset;
    this.startDate = startDate;
  }

  @NonNull
  public static FragmentRecordFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_record_filter into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentRecordFilterBinding>inflateInternal(inflater, R.layout.fragment_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that gets no parent layout
    // params.
    return ViewDataBinding.<FragmentRecordFilterBinding>inflateInternal(inflater, R.layout.fragment_record_filter, null, false, component);
  }

  public static FragmentRecordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_record_filter, because the layout id
    // determines the binding class created.
    return (FragmentRecordFilterBinding)bind(component, view, R.layout.fragment_record_filter);
  }
}

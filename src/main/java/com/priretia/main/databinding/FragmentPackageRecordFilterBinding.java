/*
 * Holds direct references to each view of the fragment_package_record_filter layout. It also
 * provides static ways to inflate that layout or bind to a tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_package_record_filter, the short overloads only adding
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which fixes all eighteen view fields. Besides BLTextView labels these
 * include a close image, a header, a container, a ConstraintLayout Group and one plain TextView.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentPackageRecordFilterBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once, so they keep referring to the same views as long
   * as the binding lives.
   */
  @NonNull
  public final BLTextView all;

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
  public final BLTextView input;

  @NonNull
  public final BLTextView lastDay;

  @NonNull
  public final BLTextView lastMonth;

  @NonNull
  public final BLTextView lastThreeMonth;

  @NonNull
  public final BLTextView lastWeek;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide several views through this one field.
   */
  @NonNull
  public final Group otherChoose;

  @NonNull
  public final BLTextView output;

  @NonNull
  public final BLTextView recordType;

  @NonNull
  public final BLTextView reset;

  @NonNull
  public final BLTextView startDate;

  /**
   * Typed as a plain TextView, unlike the BLTextView fields around it; the subclass casts slot 10
   * to TextView to match.
   */
  @NonNull
  public final TextView typeTip;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each one to the
   * parameter of the same name; the root container is the fifth view argument.
   */
  protected FragmentPackageRecordFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView all, AppCompatImageView close, BLTextView coinPair,
      BLTextView confirm, LinearLayout container, BLTextView endDate, ConstraintLayout header,
      BLTextView input, BLTextView lastDay, BLTextView lastMonth, BLTextView lastThreeMonth,
      BLTextView lastWeek, Group otherChoose, BLTextView output, BLTextView recordType,
      BLTextView reset, BLTextView startDate, TextView typeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.close = close;
    this.coinPair = coinPair;
    this.confirm = confirm;
    this.container = container;
    this.endDate = endDate;
    this.header = header;
    this.input = input;
    this.lastDay = lastDay;
    this.lastMonth = lastMonth;
    this.lastThreeMonth = lastThreeMonth;
    this.lastWeek = lastWeek;
    this.otherChoose = otherChoose;
    this.output = output;
    this.recordType = recordType;
    this.reset = reset;
    this.startDate = startDate;
    this.typeTip = typeTip;
  }

  @NonNull
  public static FragmentPackageRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the tree stays detached and root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_package_record_filter, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentPackageRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageRecordFilterBinding>inflateInternal(inflater, R.layout.fragment_package_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_package_record_filter, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentPackageRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageRecordFilterBinding>inflateInternal(inflater, R.layout.fragment_package_record_filter, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_package_record_filter, because that layout
   * id drives the lookup; the result is cast to this type.
   */
  public static FragmentPackageRecordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPackageRecordFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPackageRecordFilterBinding)bind(component, view, R.layout.fragment_package_record_filter);
  }
}

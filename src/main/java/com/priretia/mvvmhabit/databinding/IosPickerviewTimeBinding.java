/*
 * Holds direct references to the views of the ios_pickerview_time layout, so callers can reach the
 * six WheelView columns, the header, the close icon and the confirm text without repeated lookups.
 * Both inflate overloads build the layout from resources and pass the new root to bind. bind looks
 * up every required child by id and builds the holder only when all of them exist. The root is
 * cast to LinearLayout, so the layout's top element must be one. Fields are final and set once by
 * the private constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.priretia.mvvmhabit.R;

public final class IosPickerviewTimeBinding implements ViewBinding {
  /**
   * Root of the layout; kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmVerify;

  @NonNull
  public final WheelView day;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView iosPickClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * The year, month, day, hour, min and second WheelView fields are separate child views, each
   * found by its own id in bind.
   */
  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private IosPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmVerify,
      @NonNull WheelView day, @NonNull ConstraintLayout headerLayout, @NonNull WheelView hour,
      @NonNull ImageView iosPickClose, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.confirmVerify = confirmVerify;
    this.day = day;
    this.headerLayout = headerLayout;
    this.hour = hour;
    this.iosPickClose = iosPickClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually afterwards. Attaching during
    // inflate would make LayoutInflater return the parent instead of the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.ios_pickerview_time, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosPickerviewTimeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.confirm_verify;
      TextView confirmVerify = ViewBindings.findChildViewById(rootView, id);
      if (confirmVerify == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ios_pick_close;
      ImageView iosPickClose = ViewBindings.findChildViewById(rootView, id);
      if (iosPickClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all children were found.
      return new IosPickerviewTimeBinding((LinearLayout) rootView, confirmVerify, day,
          headerLayout, hour, iosPickClose, min, month, second, timepicker, year);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

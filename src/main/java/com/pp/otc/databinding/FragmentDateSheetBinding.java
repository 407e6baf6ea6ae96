/*
 * Holds typed references to the views of the fragment_date_sheet layout: three WheelView columns
 * named day, month and year, two time TextViews and two line Views. Callers get an instance from
 * inflate or bind, both routed through the library's default binding component. A subclass fills
 * the final view fields once in its constructor. The handler variable is untyped, as Object, and
 * each subclass must implement setHandler to store it.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.R;

/**
 * Binding for fragment_date_sheet: one field per view with an id, and its variables.
 */
public abstract class FragmentDateSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.priretia.mvvmhabit.game.skin.WheelView day;

  @NonNull
  public final android.view.View endLine;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final com.priretia.mvvmhabit.game.skin.WheelView month;

  @NonNull
  public final android.view.View startLine;

  @NonNull
  public final android.widget.TextView startTime;

  @NonNull
  public final com.priretia.mvvmhabit.game.skin.WheelView year;

  @Bindable
  protected Object mHandler;

  /**
   * Views arrive already cast and in the order the subclass fills its array, so swapping two
   * parameters of the same type would still compile but put the wrong view in a field.
   */
  protected FragmentDateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.priretia.mvvmhabit.game.skin.WheelView day,
      android.view.View endLine,
      android.widget.TextView endTime,
      com.priretia.mvvmhabit.game.skin.WheelView month,
      android.view.View startLine,
      android.widget.TextView startTime,
      com.priretia.mvvmhabit.game.skin.WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.endLine = endLine;
    this.endTime = endTime;
    this.month = month;
    this.startLine = startLine;
    this.startTime = startTime;
    this.year = year;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDateSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_date_sheet and returns the binding for it. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<FragmentDateSheetBinding>inflateInternal(inflater, R.layout.fragment_date_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false the view stays unattached, and LayoutInflater then
    // ignores the layout's own root layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentDateSheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_date_sheet layout, or the library lookup or the cast
    // fails.
    return (FragmentDateSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_date_sheet);
  }
}

/*
 * Declares the typed view holder for the fragment_date_wheel_bottom_sheet layout: eleven final
 * view fields plus a bindable DateWheelBottomSheetFragment handler. The subclass sets the handler
 * through the abstract setHandler, and its click listeners read it. Static factories inflate the
 * layout or bind an existing view. Those without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.fragment.DateWheelBottomSheetFragment;
import com.priretia.mvvmhabit.game.skin.WheelView;

public abstract class FragmentDateWheelBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final View endLine;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final View line;

  @NonNull
  public final WheelView month;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView to;

  @NonNull
  public final WheelView year;

  /**
   * Protected so the subclass's setHandler can write it; it may be null, and the subclass checks
   * for null before each use.
   */
  @Bindable
  protected DateWheelBottomSheetFragment mHandler;

  protected FragmentDateWheelBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, WheelView day, View endLine,
      TextView endTime, View line, WheelView month, View startLine, TextView startTime, TextView to,
      WheelView year) {
    // _localFieldCount is 0 in the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.day = day;
    this.endLine = endLine;
    this.endTime = endTime;
    this.line = line;
    this.month = month;
    this.startLine = startLine;
    this.startTime = startTime;
    this.to = to;
    this.year = year;
  }

  /**
   * Setting the handler must go through the subclass, which marks the binding dirty and notifies
   * listeners, rather than assigning mHandler directly.
   */
  public abstract void setHandler(@Nullable DateWheelBottomSheetFragment handler);

  @Nullable
  public DateWheelBottomSheetFragment getHandler() {
    // Returns whatever was last set, or null if setHandler was never called.
    return mHandler;
  }

  @NonNull
  public static FragmentDateWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentDateWheelBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_wheel_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentDateWheelBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_wheel_bottom_sheet, null, false, component);
  }

  public static FragmentDateWheelBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateWheelBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentDateWheelBottomSheetBinding)bind(component, view, R.layout.fragment_date_wheel_bottom_sheet);
  }
}

/*
 * Declares the typed view holder for the fragment_date_select layout: five final view fields (a
 * close image, three WheelViews and a ConstraintLayout), each set once by the constructor. Static
 * factories inflate the layout or bind an existing view of it. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.mvvmhabit.game.skin.WheelView;

/**
 * Abstract because a subclass locates the views and passes them to the constructor.
 */
public abstract class FragmentDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final WheelView day;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  protected FragmentDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, WheelView day, ConstraintLayout header, WheelView month,
      WheelView year) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.day = day;
    this.header = header;
    this.month = month;
    this.year = year;
  }

  @NonNull
  public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<FragmentDateSelectBinding>inflateInternal(inflater, R.layout.fragment_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentDateSelectBinding>inflateInternal(inflater, R.layout.fragment_date_select, null, false, component);
  }

  public static FragmentDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root.
    return (FragmentDateSelectBinding)bind(component, view, R.layout.fragment_date_select);
  }
}

/*
 * Declares the abstract binding for the open-trad fragment layout. It holds the two views found by
 * id and the bindable OpenTradFragment handler, and its static factories inflate or bind
 * fragment_open_trad. The concrete subclass supplies setHandler and the click wiring.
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
import com.priretia.main.fragment.OpenTradFragment;
import com.noober.background.view.BLConstraintLayout;

public abstract class FragmentOpenTradBinding extends ViewDataBinding {
  // views
  public final BLConstraintLayout iconLayout;
  public final TextView tradText;
  // variables
  @Bindable
  protected OpenTradFragment mHandler;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views arrive already
   * cast by the subclass.
   */
  protected FragmentOpenTradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout iconLayout, TextView tradText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.tradText = tradText;
  }

  public abstract void setHandler(@Nullable OpenTradFragment Handler);

  @Nullable
  public OpenTradFragment getHandler() {
    return mHandler;
  }

  /**
   * The non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static FragmentOpenTradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenTradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenTradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_trad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOpenTradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_trad, null, false, component);
  }

  public static FragmentOpenTradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenTradBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looking it up under the fragment_open_trad layout id,
    // and casts the result to this type.
    return (FragmentOpenTradBinding)bind(component, view, R.layout.fragment_open_trad);
  }
}

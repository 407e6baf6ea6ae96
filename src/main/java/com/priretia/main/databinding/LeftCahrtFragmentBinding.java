/*
 * Declares typed references to the eight TextViews of the left_cahrt_fragment layout, plus a
 * bindable ChartLeftFragment handler. The static inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads hand R.layout.left_cahrt_fragment to ViewDataBinding. The subclass supplies the views
 * through the protected constructor and implements setHandler.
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
import com.priretia.main.fragment.ChartLeftFragment;

public abstract class LeftCahrtFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bollTv;

  @NonNull
  public final TextView childMapTv;

  @NonNull
  public final TextView kdjTv;

  /**
   * Read through getHandler and written only by the subclass's setHandler, so it is null until
   * that setter is called.
   */
  @Bindable
  protected ChartLeftFragment mHandler;

  @NonNull
  public final TextView maTv;

  @NonNull
  public final TextView macdTv;

  @NonNull
  public final TextView mainMapTv;

  @NonNull
  public final TextView rsiTv;

  @NonNull
  public final TextView wrTv;

  /**
   * The TextViews arrive in alphabetical field order, not layout order. All eight share one type,
   * so a subclass that passes two in the wrong order still compiles but binds the wrong views to
   * the fields.
   */
  protected LeftCahrtFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bollTv, TextView childMapTv, TextView kdjTv, TextView maTv, TextView macdTv,
      TextView mainMapTv, TextView rsiTv, TextView wrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bollTv = bollTv;
    this.childMapTv = childMapTv;
    this.kdjTv = kdjTv;
    this.maTv = maTv;
    this.macdTv = macdTv;
    this.mainMapTv = mainMapTv;
    this.rsiTv = rsiTv;
    this.wrTv = wrTv;
  }

  /**
   * The subclass implementation stores the reference without scheduling a rebind.
   */
  public abstract void setHandler(@Nullable ChartLeftFragment handler);

  @Nullable
  public ChartLeftFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root means no parent layout
   * parameters are applied.
   */
  @NonNull
  public static LeftCahrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftCahrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftCahrtFragmentBinding>inflateInternal(inflater, R.layout.left_cahrt_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the null/false call below.
   */
  @NonNull
  public static LeftCahrtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftCahrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftCahrtFragmentBinding>inflateInternal(inflater, R.layout.left_cahrt_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated left_cahrt_fragment root instead of inflating a new one.
   */
  public static LeftCahrtFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftCahrtFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftCahrtFragmentBinding)bind(component, view, R.layout.left_cahrt_fragment);
  }
}

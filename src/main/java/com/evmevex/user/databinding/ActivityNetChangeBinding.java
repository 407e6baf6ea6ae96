/*
 * Gives typed access to the net change layout: an included navigation bar binding and a
 * RecyclerView list. inflate and bind resolve R.layout.activity_net_change and let the data
 * binding library create the binding, which receives both references through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmevex.user.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public abstract class ActivityNetChangeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included navigation bar, not a view; its root and children are
   * reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final RecyclerView netChangeList;

  /**
   * ActivityNetChangeBindingImpl passes 1 for _localFieldCount so that actionBar can be observed.
   */
  protected ActivityNetChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBarBinding actionBar, RecyclerView netChangeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.netChangeList = netChangeList;
  }

  /**
   * parent may be null; attachToParent true needs a non-null parent to receive the root.
   */
  @NonNull
  public static ActivityNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the fixed layout id, so the binding returned always matches this class.
    return ViewDataBinding.<ActivityNetChangeBinding>inflateInternal(inflater, R.layout.activity_net_change, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached root with no parent container.
    return ViewDataBinding.<ActivityNetChangeBinding>inflateInternal(inflater, R.layout.activity_net_change, null, false, component);
  }

  /**
   * view must be the root of an activity_net_change layout for the cast below to hold.
   */
  public static ActivityNetChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNetChangeBinding)bind(component, view, R.layout.activity_net_change);
  }
}

/*
 * Gives typed access to the three views with ids on the main OTC screen: a
 * WindowInsetsFrameLayout, a message count TextView and a TabLayout. It also provides factories
 * that inflate or bind R.layout.activity_otc_main, with DataBindingUtil.getDefaultComponent() as
 * the default component. The root ConstraintLayout has no public field and is reached through
 * getRoot().
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pp.otc.R;

public abstract class ActivityOtcMainBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsFrameLayout frame;

  /**
   * Plain TextView; this binding sets no text or visibility on it, so the caller sets both.
   */
  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TabLayout tabs;

  /**
   * The argument order frame, messageCount, tabs must match the subclass's casts of slots 2, 3 and
   * 1.
   */
  protected ActivityOtcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout frame, TextView messageCount, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.messageCount = messageCount;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityOtcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityOtcMainBinding>inflateInternal(inflater, R.layout.activity_otc_main, null, false, component);
  }

  @NonNull
  public static ActivityOtcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcMainBinding>inflateInternal(inflater, R.layout.activity_otc_main, root, attachToRoot, component);
  }

  /**
   * view must be the root of an already inflated activity_otc_main tree.
   */
  @NonNull
  public static ActivityOtcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtcMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtcMainBinding)bind(component, view, R.layout.activity_otc_main);
  }
}

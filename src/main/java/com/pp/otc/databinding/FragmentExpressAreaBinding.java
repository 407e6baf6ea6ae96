/*
 * Holds typed references to the views of the fragment_express_area layout: a TabLayout, a
 * ViewPager2, and a currency switch row with its ImageView and unit TextView. inflate and bind
 * pass the work to the library with the default binding component. A subclass sets the final
 * fields once in its constructor. The handler is kept as a plain Object, and each subclass decides
 * in setHandler how to store it.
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
 * Binding for fragment_express_area: one field per view with an id, and its variables.
 */
public abstract class FragmentExpressAreaBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final android.widget.LinearLayout currencySwitch;

  @NonNull
  public final android.widget.ImageView unitIcon;

  @NonNull
  public final android.widget.TextView unit;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until setHandler is called; getHandler returns whatever was stored, cast-free.
   */
  @Bindable
  protected Object mHandler;

  /**
   * The views arrive already cast, in the same order the subclass reads them from its slots.
   */
  protected FragmentExpressAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tab,
      android.widget.LinearLayout currencySwitch,
      android.widget.ImageView unitIcon,
      android.widget.TextView unit,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.currencySwitch = currencySwitch;
    this.unitIcon = unitIcon;
    this.unit = unit;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentExpressAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_express_area and returns its binding. With attachToRoot true, the
    // new view is added to root.
    return ViewDataBinding.<FragmentExpressAreaBinding>inflateInternal(inflater, R.layout.fragment_express_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back unattached and its root layout parameters are
    // ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  public static FragmentExpressAreaBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_express_area layout, otherwise the lookup or the
    // cast fails.
    return (FragmentExpressAreaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_express_area);
  }
}

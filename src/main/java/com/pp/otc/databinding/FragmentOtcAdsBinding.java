/*
 * Holds typed references to the views of the fragment_otc_ads layout: a tab container with its
 * TabLayout and divider line, and a ViewPager2 inside a NestedScrollableHost. It also declares a
 * bindable SwitchOperatorFragment handler. The inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. The subclass implements setHandler, and getHandler reads the shared
 * mHandler field.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pp.otc.R;
import com.pp.otc.fragment.SwitchOperatorFragment;
import com.pp.otc.view.NestedScrollableHost;

public abstract class FragmentOtcAdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final NestedScrollableHost scrollLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SwitchOperatorFragment mHandler;

  protected FragmentOtcAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, NestedScrollableHost scrollLayout, TabLayout tab,
      ConstraintLayout tabLayout, View tabLine, ViewPager2 viewPager) {
    // Zero local fields are passed by the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.scrollLayout = scrollLayout;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  /**
   * The implementation must write mHandler, or getHandler will keep returning the earlier value.
   */
  public abstract void setHandler(@Nullable SwitchOperatorFragment handler);

  @Nullable
  public SwitchOperatorFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOtcAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOtcAdsBinding>inflateInternal(inflater, R.layout.fragment_otc_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtcAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentOtcAdsBinding>inflateInternal(inflater, R.layout.fragment_otc_ads, null, false, component);
  }

  @NonNull
  public static FragmentOtcAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_otc_ads.
    return (FragmentOtcAdsBinding)bind(component, view, R.layout.fragment_otc_ads);
  }
}

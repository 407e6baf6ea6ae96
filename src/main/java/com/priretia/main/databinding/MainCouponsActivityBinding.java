/*
 * Gives typed, final access to the four views of the main_coupons_activity layout: a back image, a
 * title text, a tab strip and a ViewPager2. The static inflate overloads create a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Both routes hand
 * R.layout.main_coupons_activity to ViewDataBinding, which builds the concrete subclass and passes
 * its views to the protected constructor. Callers read the public fields once a factory returns.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priretia.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainCouponsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView couponsBack;

  @NonNull
  public final TabLayout couponsTab;

  @NonNull
  public final AppCompatTextView couponsTitle;

  @NonNull
  public final ViewPager2 couponsViewPager2;

  /**
   * Only a subclass calls this, with views it has already located; each one is stored once in a
   * final field, so the references never change for the life of the binding.
   */
  protected MainCouponsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView couponsBack, TabLayout couponsTab, AppCompatTextView couponsTitle,
      ViewPager2 couponsViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsBack = couponsBack;
    this.couponsTab = couponsTab;
    this.couponsTitle = couponsTitle;
    this.couponsViewPager2 = couponsViewPager2;
  }

  @NonNull
  public static MainCouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding DataBindingUtil's default component; that is the
    // only difference between them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new tree to root; with
    // false, root only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<MainCouponsActivityBinding>inflateInternal(inflater, R.layout.main_coupons_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainCouponsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stands alone and the caller places getRoot()
    // itself.
    return ViewDataBinding.<MainCouponsActivityBinding>inflateInternal(inflater, R.layout.main_coupons_activity, null, false, component);
  }

  public static MainCouponsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCouponsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows the
    // result to this type, so view must be the root of a main_coupons_activity tree.
    return (MainCouponsActivityBinding)bind(component, view, R.layout.main_coupons_activity);
  }
}

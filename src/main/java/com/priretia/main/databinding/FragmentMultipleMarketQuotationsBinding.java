/*
 * Holds the tab strip and page container of this layout as final fields. It declares no variables,
 * so tabs and pages are set up by the code that holds the binding. inflate and bind pass this
 * layout's id and the default component to ViewDataBinding.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priretia.main.R;

/** Binding for fragment_multiple_market_quotations: the partition tabs over their pages. */
public abstract class FragmentMultipleMarketQuotationsBinding extends ViewDataBinding {
  /**
   * A Material TabLayout; linking it to ViewPager2 pages needs code outside this binding, such as
   * TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentMultipleMarketQuotationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMultipleMarketQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentMultipleMarketQuotationsBinding>inflateInternal(inflater, R.layout.fragment_multiple_market_quotations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipleMarketQuotationsBinding bind(@NonNull View view) {
    // The cast is needed because the library method returns the general binding type.
    return (FragmentMultipleMarketQuotationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multiple_market_quotations);
  }
}

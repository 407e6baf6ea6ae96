/*
 * Typed access to the fragment_buy_or_sale_advert views: a cancel text, a tab strip, title and
 * unit-price texts, and a ViewPager2. It also holds one bindable variable, the handler fragment.
 * Setting the handler is left to the subclass, which hooks up clicks when the handler is set. The
 * getter just returns the stored field. inflate and bind create or attach the binding through the
 * library, which chooses that subclass.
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
 * Binding for fragment_buy_or_sale_advert: one field per view with an id, and its variables.
 */
public abstract class FragmentBuyOrSaleAdvertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView unitPrice;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.pp.otc.fragment.BuyOrSaleAdvertBottomSheetFragment mHandler;

  /**
   * Stores the views the subclass found, in the order it passes them.
   */
  protected FragmentBuyOrSaleAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      com.google.android.material.tabs.TabLayout tab,
      android.widget.TextView title,
      android.widget.TextView unitPrice,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tab = tab;
    this.title = title;
    this.unitPrice = unitPrice;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the handler and, when it is non-null, makes taps on cancel call the
   * handler's close method.
   */
  public abstract void setHandler(@Nullable com.pp.otc.fragment.BuyOrSaleAdvertBottomSheetFragment handler);

  @Nullable
  public com.pp.otc.fragment.BuyOrSaleAdvertBottomSheetFragment getHandler() {
    // Null until setHandler has been given a fragment.
    return mHandler;
  }

  @NonNull
  public static FragmentBuyOrSaleAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the library's default component. attachToRoot controls whether the tree is
    // added to root.
    return ViewDataBinding.<FragmentBuyOrSaleAdvertBinding>inflateInternal(inflater, R.layout.fragment_buy_or_sale_advert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyOrSaleAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  public static FragmentBuyOrSaleAdvertBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_buy_or_sale_advert.
    return (FragmentBuyOrSaleAdvertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_buy_or_sale_advert);
  }
}

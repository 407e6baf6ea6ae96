/*
 * Typed entry point to the fragment_slide_market layout. Callers inflate or bind through the
 * static methods, each of which uses the default binding component and resolves to the concrete
 * subclass through ViewDataBinding. Callers then reach the ComposeView and the RecyclerView
 * through public final fields.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

/**
 * Binding for the fragment_slide_market layout: one field per view with an id (composeView, rvMarket).
 */
public abstract class FragmentSlideMarketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMarket;

  protected FragmentSlideMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView, androidx.recyclerview.widget.RecyclerView rvMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rvMarket = rvMarket;
  }

  @NonNull
  public static FragmentSlideMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlideMarketBinding>inflateInternal(inflater, R.layout.fragment_slide_market, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSlideMarketBinding>inflateInternal(inflater, R.layout.fragment_slide_market, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSlideMarketBinding bind(@NonNull View view) {
    return (FragmentSlideMarketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slide_market);
  }
}

/*
 * Holds references to the views of fragment_ad_self_choose: the amountFilter and tradeFilter
 * texts, a SmartRefreshLayout, a RefreshHeaderView and a ClassicsFooter, the rvAd RecyclerView,
 * and emptyView with imageIcon and emptyTip. The static factories either inflate that layout or
 * bind a view already inflated from it. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout id.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.view.RefreshHeaderView;
import com.pp.otc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Abstract: a concrete subclass locates the views and supplies the binding logic, and callers get
 * an instance through inflate or bind.
 */
public abstract class FragmentAdSelfChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountFilter;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RefreshHeaderView header;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tradeFilter;

  /**
   * Stores each view in its matching final field. Arguments are matched by position, so swapping
   * two of the same type, such as the three ConstraintLayouts, would still compile but bind the
   * wrong views.
   */
  protected FragmentAdSelfChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountFilter, TextView emptyTip, ConstraintLayout emptyView, ClassicsFooter footer,
      RefreshHeaderView header, ImageView imageIcon, ConstraintLayout layoutParent,
      SmartRefreshLayout layoutSwipe, RecyclerView rvAd, ConstraintLayout tool,
      TextView tradeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountFilter = amountFilter;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.footer = footer;
    this.header = header;
    this.imageIcon = imageIcon;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.rvAd = rvAd;
    this.tool = tool;
    this.tradeFilter = tradeFilter;
  }

  @NonNull
  public static FragmentAdSelfChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSelfChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root's context; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentAdSelfChooseBinding>inflateInternal(inflater, R.layout.fragment_ad_self_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdSelfChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSelfChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<FragmentAdSelfChooseBinding>inflateInternal(inflater, R.layout.fragment_ad_self_choose, null, false, component);
  }

  public static FragmentAdSelfChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdSelfChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ad_self_choose inflation; the layout id selects how
    // it is bound and the result is cast to this type.
    return (FragmentAdSelfChooseBinding)bind(component, view, R.layout.fragment_ad_self_choose);
  }
}

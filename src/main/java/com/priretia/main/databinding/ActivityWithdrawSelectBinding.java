/*
 * Holds typed references to fifteen views of the activity_withdraw_select layout and provides the
 * static inflate and bind entry points for that layout. Among the views are three RecyclerViews, a
 * BLEditText search field with its surrounding containers, empty-state views and a
 * StickyScrollView. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * every path names R.layout.activity_withdraw_select. A concrete subclass supplies the views
 * through the constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.widget.StickyScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public abstract class ActivityWithdrawSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCoins;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final BLConstraintLayout clSearch;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View line;

  /**
   * One of three separate RecyclerView references; each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvOtherCoins;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvWithdrawCoins;

  /**
   * Typed as the project's StickyScrollView, so the layout must declare that class at this id.
   */
  @NonNull
  public final StickyScrollView searchGroup;

  @NonNull
  public final TextView withdrawUsable;

  protected ActivityWithdrawSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCoins, TextView cancel, BLConstraintLayout clSearch,
      TextView emptyTips, ConstraintLayout emptyView, BLEditText etSearch, FrameLayout flSearch,
      AppCompatImageView ivEmpty, AppCompatImageView ivSearch, View line,
      RecyclerView rvOtherCoins, RecyclerView rvSearch, RecyclerView rvWithdrawCoins,
      StickyScrollView searchGroup, TextView withdrawUsable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCoins = allCoins;
    this.cancel = cancel;
    this.clSearch = clSearch;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.line = line;
    this.rvOtherCoins = rvOtherCoins;
    this.rvSearch = rvSearch;
    this.rvWithdrawCoins = rvWithdrawCoins;
    this.searchGroup = searchGroup;
    this.withdrawUsable = withdrawUsable;
  }

  /**
   * With a parent, root supplies layout parameters, and attachToRoot decides whether the tree is
   * also added to it.
   */
  public static ActivityWithdrawSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that accepts a component; the other inflate overloads end either here or in
    // the parentless inflateInternal call below.
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawSelectBinding>inflateInternal(inflater, R.layout.activity_withdraw_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  public static ActivityWithdrawSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is left unattached.
    return androidx.databinding.ViewDataBinding.<ActivityWithdrawSelectBinding>inflateInternal(inflater, R.layout.activity_withdraw_select, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityWithdrawSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind asked for this layout on the given view with the
    // given component.
    return (ActivityWithdrawSelectBinding)bind(component, view, R.layout.activity_withdraw_select);
  }
}

/*
 * Declares typed fields for the deposit selection layout, such as a search box, several lists, an
 * empty-state container and a Group, with static factories that inflate or bind it. The layout has
 * no bindable variables, so a concrete subclass only hands its mapped views to the protected
 * constructor, and each field stays fixed from then on.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.mvvmhabit.view.TextViewInLinearLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public abstract class ActivityDepositSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCoinTip;

  @NonNull
  public final TextView cancel;

  /**
   * clSearch and etSearch use the BL view types from com.noober.background rather than the
   * platform classes.
   */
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
  public final TextView historySearchTip;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Root of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final RecyclerView rvCoins;

  /**
   * Typed as TextViewInLinearLayout, not a RecyclerView, despite the rv prefix.
   */
  @NonNull
  public final TextViewInLinearLayout rvRecent;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A ConstraintLayout Group, so one visibility call applies to all the views it references.
   */
  @NonNull
  public final Group searchGroup;

  /**
   * Stores each view once; _localFieldCount is the number of observable local fields, which the
   * concrete class sets to 0.
   */
  protected ActivityDepositSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCoinTip, TextView cancel, BLConstraintLayout clSearch, TextView emptyTips,
      ConstraintLayout emptyView, BLEditText etSearch, FrameLayout flSearch,
      TextView historySearchTip, AppCompatImageView ivEmpty, AppCompatImageView ivSearch,
      ConstraintLayout layoutParent, View line, AppCompatImageView remove, RecyclerView rvCoins,
      TextViewInLinearLayout rvRecent, RecyclerView rvSearch, Group searchGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCoinTip = allCoinTip;
    this.cancel = cancel;
    this.clSearch = clSearch;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.historySearchTip = historySearchTip;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.layoutParent = layoutParent;
    this.line = line;
    this.remove = remove;
    this.rvCoins = rvCoins;
    this.rvRecent = rvRecent;
    this.rvSearch = rvSearch;
    this.searchGroup = searchGroup;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_deposit_select and wraps it; component is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositSelectBinding>inflateInternal(inflater, R.layout.activity_deposit_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositSelectBinding>inflateInternal(inflater, R.layout.activity_deposit_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityDepositSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up for activity_deposit_select.
    return (ActivityDepositSelectBinding)bind(component, view, R.layout.activity_deposit_select);
  }
}

/*
 * Holds typed references to the views of the activity_transfer_select layout. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it. All
 * factories resolve R.layout.activity_transfer_select through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, returning the subclass the data binding library registers for that layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The class keeps no
 * state beyond its fifteen final view references, each set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.widget.StickyScrollView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public abstract class ActivityTransferSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCoins;

  /**
   * The only view the subclass touches at bind time: each full rebind passes it to expandClickArea
   * with 50.
   */
  @NonNull
  public final TextView cancel;

  /**
   * clSearch and etSearch use BL view classes; the subclass casts its slots to exactly these
   * types, so the layout must declare the same classes.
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
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Held only as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View line;

  /**
   * There are three separate RecyclerViews (rvOtherCoins, rvSearch, rvWithdrawCoins); each needs
   * its own LayoutManager and adapter before it lists anything.
   */
  @NonNull
  public final RecyclerView rvOtherCoins;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvWithdrawCoins;

  @NonNull
  public final StickyScrollView searchGroup;

  @NonNull
  public final TextView withdrawUsable;

  /**
   * Parameters follow the field order; the subclass maps slot indexes onto them, so adding or
   * reordering a view changes both sides.
   */
  protected ActivityTransferSelectBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static ActivityTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout params until it is
    // attached.
    return ViewDataBinding.<ActivityTransferSelectBinding>inflateInternal(inflater, R.layout.activity_transfer_select, null, false, component);
  }

  @NonNull
  public static ActivityTransferSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferSelectBinding)bind(component, view, R.layout.activity_transfer_select);
  }
}

/*
 * Declares the typed view fields and the inflate and bind entry points for the transaction-detail
 * layout. The concrete subclass implements setViewModel and fills the fields from the view tree in
 * its constructor. Every factory resolves to the same layout resource, differing only in parent,
 * attach flag and binding component.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.viewmodel.AssetVm;

public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton atdBack;

  @NonNull
  public final View atdHeadBg;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout mark16;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected AssetVm mViewModel;

  /**
   * Arguments arrive already cast from the subclass's slot array, in field order; the base class
   * keeps the component, the root and the local field count.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton atdBack, View atdHeadBg, RelativeLayout layoutParent, RelativeLayout mark16,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atdBack = atdBack;
    this.atdHeadBg = atdHeadBg;
    this.layoutParent = layoutParent;
    this.mark16 = mark16;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setViewModel(@Nullable AssetVm viewModel);

  @Nullable
  public AssetVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component registered through DataBindingUtil.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, so the caller must add it to a window or
    // container itself.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_transaction_detail instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}

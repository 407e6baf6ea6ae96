/*
 * Declares the trading record screen's binding type. It holds final references to the navigation
 * bar binding and 21 views, four bindable variables (account type, two click flags and an AssetVm
 * view model) with getters, and static factories for activity_trading_record. The setters are
 * abstract, so a concrete subclass decides how a new value turns into dirty bits and view updates.
 * Factories without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind, which create that subclass.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.priretia.main.R;
import com.priretia.main.viewmodel.AssetVm;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTradingRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavigationBarBinding actionBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final BLTextView convert;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ConstraintLayout financialRecords;

  @NonNull
  public final TextView freezeTips;

  @NonNull
  public final TextView freezeValue;

  @NonNull
  public final BLTextView input;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final SmartRefreshLayout layoutSwipe;

  @NonNull
  public final BLTextView output;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollableLayout scroll;

  @NonNull
  public final TextView sum2usd;

  @NonNull
  public final TextView sumTip;

  @NonNull
  public final TextView sumValue;

  @NonNull
  public final BLTextView transfer;

  @NonNull
  public final TextView usable;

  @NonNull
  public final TextView usableValue;

  @Bindable
  protected Integer mAccountType;

  @Bindable
  protected Boolean mInputClick;

  @Bindable
  protected Boolean mOutputClick;

  /**
   * Held only as a reference here; this class neither reads it nor observes it.
   */
  @Bindable
  protected AssetVm mViewModel;

  /**
   * Parameters follow alphabetical field order and each is assigned unchanged. Many share a type,
   * so a caller that swaps two TextViews or BLTextViews gets no compile error.
   */
  protected ActivityTradingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBarBinding actionBar, ConstraintLayout bottomLayout,
      BLTextView convert, TextView emptyTips, ConstraintLayout emptyView,
      AppCompatImageView filter, ConstraintLayout financialRecords, TextView freezeTips,
      TextView freezeValue, BLTextView input, AppCompatImageView ivEmpty,
      ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, BLTextView output,
      RecyclerView recyclerView, ScrollableLayout scroll, TextView sum2usd, TextView sumTip,
      TextView sumValue, BLTextView transfer, TextView usable, TextView usableValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomLayout = bottomLayout;
    this.convert = convert;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.filter = filter;
    this.financialRecords = financialRecords;
    this.freezeTips = freezeTips;
    this.freezeValue = freezeValue;
    this.input = input;
    this.ivEmpty = ivEmpty;
    this.layoutParent = layoutParent;
    this.layoutSwipe = layoutSwipe;
    this.output = output;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.sum2usd = sum2usd;
    this.sumTip = sumTip;
    this.sumValue = sumValue;
    this.transfer = transfer;
    this.usable = usable;
    this.usableValue = usableValue;
  }

  /**
   * Implemented by the concrete binding; this class only exposes the stored value through
   * getAccountType.
   */
  public abstract void setAccountType(@Nullable Integer accountType);

  @Nullable
  public Integer getAccountType() {
    return mAccountType;
  }

  /**
   * The getter returns the stored Boolean, which may be null if no value was ever set.
   */
  public abstract void setInputClick(@Nullable Boolean inputClick);

  @Nullable
  public Boolean getInputClick() {
    return mInputClick;
  }

  public abstract void setOutputClick(@Nullable Boolean outputClick);

  @Nullable
  public Boolean getOutputClick() {
    return mOutputClick;
  }

  public abstract void setViewModel(@Nullable AssetVm viewModel);

  @Nullable
  public AssetVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradingRecordBinding>inflateInternal(inflater, R.layout.activity_trading_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradingRecordBinding>inflateInternal(inflater, R.layout.activity_trading_record, null, false, component);
  }

  public static ActivityTradingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of activity_trading_record.
    return (ActivityTradingRecordBinding)bind(component, view, R.layout.activity_trading_record);
  }
}

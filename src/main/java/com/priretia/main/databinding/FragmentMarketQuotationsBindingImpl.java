/*
 * Builds the market quotations binding and turns its two variables into view state. setHandler
 * sets bit 0x1 and setIsNeedRefresh sets bit 0x2, and each then requests a rebind; invalidateAll
 * sets bit 0x4. executeBindings snapshots and clears the flags. It then rewires the three header
 * click listeners when the handler bit or the full bit is set, and switches pull-to-refresh when
 * the refresh bit or the full bit is set.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.fragment.MarketQuotationsFragment;

/** Joins the column headers to the handler's sort clicks and isNeedRefresh to the refresh layout. */
public class FragmentMarketQuotationsBindingImpl extends FragmentMarketQuotationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Every bound view here has an id, so slots 1 to 5 all come from this table; the root is slot
    // 0, giving 6 slots.
    sViewsWithIds.put(R.id.market_tv, 1);
    sViewsWithIds.put(R.id.newest_price_tv, 2);
    sViewsWithIds.put(R.id.price_limit_tv, 3);
    sViewsWithIds.put(R.id.layout_swipe, 4);
    sViewsWithIds.put(R.id.rv_market, 5);
  }

  public FragmentMarketQuotationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMarketQuotationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // The root is reached through layoutParent because it is the same view as slot 0.
    this.layoutParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks of executeBindings, so the first pass sets both the listeners and
      // the refresh switch.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each cast throws ClassCastException on the wrong type; an unknown id returns false and
    // changes nothing.
    if (BR.handler == variableId) {
      setHandler((MarketQuotationsFragment) variable);
    } else if (BR.isNeedRefresh == variableId) {
      setIsNeedRefresh((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHandler(@Nullable MarketQuotationsFragment handler) {
    // Stored before the flag is raised, so the pass that the flag triggers reads the new handler.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsNeedRefresh(@Nullable Boolean isNeedRefresh) {
    this.mIsNeedRefresh = isNeedRefresh;
    synchronized(this) {
      // Bit 0x2 belongs to isNeedRefresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isNeedRefresh);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taken and cleared together under the lock, so a setter running during this pass marks its
      // change for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied into a final local that the lambdas capture, so a later setHandler reaches the
    // headers only after the next pass rebuilds their listeners.
    final MarketQuotationsFragment handler = mHandler;
    // 0x5 is the handler bit plus the full bit. For example, after setIsNeedRefresh alone (flags
    // 0x2) the listeners are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      // Each header sorts the list by its column; with no handler the headers do nothing.
      marketTv.setOnClickListener(handler == null ? null : v -> handler.onMarketSortClick());
      newestPriceTv.setOnClickListener(handler == null ? null : v -> handler.onPriceSortClick());
      priceLimitTv.setOnClickListener(handler == null ? null : v -> handler.onLimitSortClick());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Boolean.TRUE.equals treats both null and false as disabled, so pulling refreshes only once
      // true has been set.
      layoutSwipe.setEnableRefresh(Boolean.TRUE.equals(mIsNeedRefresh));
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 0x4L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

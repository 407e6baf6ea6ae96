/*
 * Maps eighteen ids to slots 1 to 18 of a 19-slot array, with slot 0 the root LinearLayout, and
 * hands them to FragmentSelfChooseMarketBinding. setHandler raises flag 0x1 and invalidateAll sets
 * 0x2, both under the object's lock, and each schedules executeBindings. That pass ignores which
 * flag was set. It clears the flags, reads mHandler once and gives seven header views listeners
 * that capture that handler, or removes their listeners when it is null. A new handler therefore
 * takes effect only after the next pass.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.fragment.SelfChooseMarketFragment;

/** Joins the coin and contract column headers to the handler's sort clicks. */
public class FragmentSelfChooseMarketBindingImpl extends FragmentSelfChooseMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids are listed alphabetically and match the superclass parameter order, except layoutParent,
    // which is the root in slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.add_other, 1);
    sViewsWithIds.put(R.id.add_self, 2);
    sViewsWithIds.put(R.id.amount24h_tv, 3);
    sViewsWithIds.put(R.id.coin_sort_view, 4);
    sViewsWithIds.put(R.id.coin_tab, 5);
    sViewsWithIds.put(R.id.contract_market_tv, 6);
    sViewsWithIds.put(R.id.contract_sort_view, 7);
    sViewsWithIds.put(R.id.contract_tab, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.last_price_tv, 10);
    sViewsWithIds.put(R.id.layout_swipe, 11);
    sViewsWithIds.put(R.id.market_tv, 12);
    sViewsWithIds.put(R.id.newest_price_tv, 13);
    sViewsWithIds.put(R.id.price_limit_tv, 14);
    sViewsWithIds.put(R.id.rate_limit_tv, 15);
    sViewsWithIds.put(R.id.rv_contract, 16);
    sViewsWithIds.put(R.id.rv_hot_coin, 17);
    sViewsWithIds.put(R.id.rv_market, 18);
  }

  public FragmentSelfChooseMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentSelfChooseMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // layoutParent is eleventh in the superclass order and is given bindings[0], the root. That is
    // why the list runs 1 to 10, then 0, then 11 to 18.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        );
    // Clears the root's tag now that layoutParent holds it.
    this.layoutParent.setTag(null);
    setRootTag(root);
    // Schedules the first pass; until it runs, the headers have no listeners from this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 and so drops a pending 0x1, which is harmless because the pass treats both
      // alike.
      mDirtyFlags = 0x2L;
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
    // Only BR.handler is accepted; a null value clears the handler, and other ids return false.
    if (BR.handler == variableId) {
      setHandler((SelfChooseMarketFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable SelfChooseMarketFragment handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Marks a pass as pending, so the headers get listeners bound to the new handler.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Read once so all seven listeners capture the same handler. Example: setHandler(a) and then
    // setHandler(b) before the pass runs leaves every header calling b.
    final SelfChooseMarketFragment handler = mHandler;
    // Each header sorts its list by that column; with no handler the headers do nothing.
    marketTv.setOnClickListener(handler == null ? null : v -> handler.onMarketSortClick());
    newestPriceTv.setOnClickListener(handler == null ? null : v -> handler.onPriceSortClick());
    priceLimitTv.setOnClickListener(handler == null ? null : v -> handler.onLimitSortClick());
    contractMarketTv.setOnClickListener(handler == null ? null : v -> handler.onContractMarketSortClick());
    amount24hTv.setOnClickListener(handler == null ? null : v -> handler.onAmount24hSortClick());
    lastPriceTv.setOnClickListener(handler == null ? null : v -> handler.onLastPriceSortClick());
    rateLimitTv.setOnClickListener(handler == null ? null : v -> handler.onRateSortClick());
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 0x2; any nonzero value makes
   * hasPendingBindings return true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a search row's market name from a TickersEntity set as the dataModel variable, and only
 * exposes the collect icon. setVariable keeps the entity in a private field, sets the dirty flag
 * and requests a rebind. executeBindings then clears the flag and writes the entity's coin market
 * into the TextView.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class LayoutSearchItemBindingImpl extends LayoutSearchItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coin_market, 1);
    sViewsWithIds.put(R.id.collect, 2);
  }

  public LayoutSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, coin_market at 1 and collect at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The row's market (dataModel) shows its name.
    if (com.priretia.main.BR.dataModel == variableId) {
      // The value for this id must be a TickersEntity or null, since any other type fails the
      // cast.
      this.dataModel = (com.priretia.mvvmhabit.entity.TickersEntity) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    // Any other id is refused and leaves the state unchanged.
    return false;
  }

  @Nullable
  private com.priretia.mvvmhabit.entity.TickersEntity dataModel;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Writes on every pass, whatever the flags held. With no entity, the text is set to null.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinMarket, dataModel == null ? null : dataModel.getCoinMarket());
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds two header texts to the currency variables. mapBindings fills a 4-slot array in which slot
 * 3 is the list and slots 1 and 2 are the header text views. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then rewrites only the texts whose own bit, or the full-refresh bit 0x4, is set.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentMakeDealBindingImpl extends FragmentMakeDealBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list has an id. The two header views take slots 1 and 2 without one, and slot 0 is
    // the root.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentMakeDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMakeDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It lies outside the per-variable bits 0x1 and 0x2 but
        // inside both masks in executeBindings, so both texts are written.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves variableSet false so the caller knows nothing was stored; a non-String
    // value under either id throws ClassCastException.
    boolean variableSet = true;
        if (BR.valueCurrency == variableId) {
            setValueCurrency((String) variable);
        }
        else if (BR.baseCurrency == variableId) {
            setBaseCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setValueCurrency(@Nullable String ValueCurrency) {
    this.mValueCurrency = ValueCurrency;
    synchronized(this) {
        // Bit 0x1 belongs to valueCurrency.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.valueCurrency);
    // Flags accumulate until executeBindings clears them, so several setter calls before the next
    // pass are handled in one pass.
    super.requestRebind();
  }
  public void setBaseCurrency(@Nullable String BaseCurrency) {
    this.mBaseCurrency = BaseCurrency;
    synchronized(this) {
        // Bit 0x2 belongs to baseCurrency.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.baseCurrency);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked block means a setter that runs during this pass raises
      // a fresh bit for the next pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header shows the price unit over the price column and the amount unit over the amount
    // column.
    if ((dirtyFlags & 0x5L) != 0) {
        // The library adapter skips the write when the text has not changed; a null currency
        // leaves the view empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mValueCurrency);
    }
    // Mask 0x6 is baseCurrency's bit 0x2 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBaseCurrency);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

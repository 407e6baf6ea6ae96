/*
 * Concrete binding for item_asset_list that finds its nine views, stores the two bindable
 * variables and tracks pending rebinds with a bit mask. The constructor fills a nine-slot array
 * from the ID table, passes the slots to the parent in the order of its parameters, and then
 * invalidates everything. Variables arrive either through the typed setters or through
 * setVariable, keyed by BR ids. executeBindings only clears the dirty mask, so neither variable is
 * written into any view here.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.CoinAccountListBean;

public class ItemAssetListBindingImpl extends ItemAssetListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the array indices the private constructor reads back: header is 1
        // and route is 4, the two AppCompatImageViews. Slot 0 is left for the root
        // ConstraintLayout, so 9 slots are requested.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.coin_market, 2);
        sViewsWithIds.put(R.id.coin_full_name, 3);
        sViewsWithIds.put(R.id.route, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.amount2Usd, 6);
        sViewsWithIds.put(R.id.frozenAmount, 7);
        sViewsWithIds.put(R.id.frozenAmount2Usd, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAssetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAssetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: amount is slot 5 but comes first, coinFullName
        // is slot 3 and coinMarket is slot 2. Each index and cast must match the ID table above.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here; hasPendingBindings checks just for a nonzero mask.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoinAccountListBean) variable);
        }
        else if (BR.hintStatus == variableId) {
            // Unboxing cast: a null or non-Boolean variable here throws an exception instead of
            // returning false.
            setHintStatus((boolean) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoinAccountListBean ViewModel) {
        // Only stores the value; it sets no dirty bit and does not request a rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHintStatus(boolean HintStatus) {
        this.mHintStatus = HintStatus;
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
    }
    /**
     * All bits set at construction, then replaced by invalidateAll's 0x4 and cleared to 0 by
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

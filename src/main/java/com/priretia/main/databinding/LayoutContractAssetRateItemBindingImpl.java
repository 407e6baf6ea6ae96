/*
 * Fills one asset rate row from a single entry. setDataModel marks bit 0x1 and requests a rebind.
 * executeBindings then reads the two rate strings and the period count together and writes them to
 * four text views, passing the count through two helper adapters rather than setting it as text.
 * Bit 0x1 and the invalidate bit 0x2 lead to the same full refresh.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.units.BindingAdapterUtilKt;
import com.priretia.mvvmhabit.entity.AssetRateEntity;

public class LayoutContractAssetRateItemBindingImpl extends LayoutContractAssetRateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider line has an id without a binding, so it takes slot 5; the root is slot
        // 0 and the four bound text views take slots 1 to 4.
        sViewsWithIds.put(R.id.line_solid_white, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContractAssetRateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutContractAssetRateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes account and slot 4 rate, so the slot numbers do not follow the parameter
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the lookup tags on the bound views and the root; the divider, found by id, is
        // left alone.
        this.account.setTag(null);
        this.date.setTag(null);
        this.date1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; with 0x1 it forms the 0x3 mask, so either bit
                // refreshes all four views.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((AssetRateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable AssetRateEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Marks the entry dirty before notifying and requesting a rebind, so the scheduled
            // pass sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetRateEntity dataModel = mDataModel;
        String dataModelEstimatedCapitalRate = null;
        Long dataModelNumberOfPeriods = null;
        String dataModelActualCapitalRate = null;
        // Primitive copy of the period count; it stays 0 unless a non-null count is read.
        long androidxDatabindingViewDataBindingSafeUnboxDataModelNumberOfPeriods = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.estimatedCapitalRate
                    dataModelEstimatedCapitalRate = dataModel.getEstimatedCapitalRate();
                    // read dataModel.numberOfPeriods
                    dataModelNumberOfPeriods = dataModel.getNumberOfPeriods();
                    // read dataModel.actualCapitalRate
                    dataModelActualCapitalRate = dataModel.getActualCapitalRate();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.numberOfPeriods)
                androidxDatabindingViewDataBindingSafeUnboxDataModelNumberOfPeriods = ViewDataBinding.safeUnbox(dataModelNumberOfPeriods);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rate strings go to account and rate as they are; with no entry both are set to
            // null.
            TextViewBindingAdapter.setText(this.account, dataModelEstimatedCapitalRate);
            // date and date1 receive the same count through two different adapters, not through
            // setText.
            BindingAdapterUtilKt.textSizeChange(this.date, androidxDatabindingViewDataBindingSafeUnboxDataModelNumberOfPeriods);
            BindingAdapterUtilKt.textSizeChange2(this.date1, androidxDatabindingViewDataBindingSafeUnboxDataModelNumberOfPeriods);
            TextViewBindingAdapter.setText(this.rate, dataModelActualCapitalRate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Concrete binding for the convert popup item: it maps the root and coinName and keeps coinName's
 * text in step with the model's exchange coin name. setDataModel, whether called directly or
 * through setVariable, marks the model dirty and requests a rebind. The data-binding runtime later
 * calls executeBindings, which snapshots and clears the flags under the lock, then reads the model
 * and writes the text. Either the model-changed bit or the invalidate-all bit triggers the text
 * update.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;

public class LayoutPopuConvertItemBindingImpl extends LayoutPopuConvertItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID map is needed because both views are located by their binding tags, so mapBindings
        // puts the root in slot 0 and coinName in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPopuConvertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPopuConvertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to locate coinName and the root.
        this.coinName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the 0x1 bit that setDataModel
                // sets.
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
        // Only dataModel is accepted; any other ID returns false. A value for dataModel that is
        // not a ConvertToEntity throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.ConvertToEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.ConvertToEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, so after a fresh invalidation the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before scheduling the view update.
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
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a setDataModel arriving
            // during this pass sets a fresh bit that the next pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.ConvertToEntity dataModel = mDataModel;
        java.lang.String dataModelExchangeCoinName = null;

        // The 0x3 mask covers both bits, so either a model change (0x1) or a full invalidation
        // (0x2) recomputes the text. A null model leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.exchangeCoinName
                    dataModelExchangeCoinName = dataModel.getExchangeCoinName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only under the same mask, so a pass with no dirty bits leaves
            // coinName untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, dataModelExchangeCoinName);
        }
    }
    // dirty flag: 0x1 dataModel changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

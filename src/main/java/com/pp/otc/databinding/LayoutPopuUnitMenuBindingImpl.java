/*
 * Concrete binding for the unit menu item: it maps the root ConstraintLayout, the ivCoin image and
 * the coinName text, then fills them from an OtcPayTypeEntity. A long mDirtyFlags, guarded by
 * synchronized(this), records what changed: setDataModel sets 0x1 and invalidateAll sets 0x2.
 * requestRebind schedules executeBindings, which takes and clears the flags and, when either bit
 * is set, reads the name and icon and writes them to the views. Fields inside the entity are not
 * observed, so they show only after setDataModel or invalidateAll is called again.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;

public class LayoutPopuUnitMenuBindingImpl extends LayoutPopuUnitMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPopuUnitMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views: index 0 is the root ConstraintLayout, index 1
        // is ivCoin and index 2 is coinName, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPopuUnitMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.coinName.setTag(null);
        this.ivCoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write both views even when no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed; bit 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dataModel id is accepted; other ids return false with no effect, and a value of
        // the wrong type throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.OtcPayTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OtcPayTypeEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit, so one rebind handles both changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that dataModel changed before the rebind is requested.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setDataModel during binding
            // leaves a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.OtcPayTypeEntity dataModel = mDataModel;
        java.lang.String dataModelName = null;
        java.lang.String dataModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both name and icon null, and those nulls are still passed
                // to the views below.
                if (dataModel != null) {
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.icon
                    dataModelIcon = dataModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text and the image are updated together under one check, so a new entity always
            // refreshes both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, dataModelName);
            // The icon string is handed to the loadImage helper in BindingAdapterUtilsKt, which
            // fills ivCoin.
            com.pp.otc.utils.BindingAdapterUtilsKt.loadImage(this.ivCoin, dataModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

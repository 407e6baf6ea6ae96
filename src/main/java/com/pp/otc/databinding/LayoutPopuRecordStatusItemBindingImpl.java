/*
 * Concrete binding for the record status item: it maps the layout's root ConstraintLayout and its
 * coinName TextView, then keeps coinName's text in step with the FastpayStatus model. A long
 * mDirtyFlags, guarded by synchronized(this), records what changed: setDataModel sets bit 0x1 and
 * invalidateAll sets 0x2. requestRebind schedules executeBindings, which takes and clears the
 * flags and redraws when either bit is set. Nothing inside the model is observed, so a change
 * within a FastpayStatus shows only after setDataModel or invalidateAll is called again.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;

public class LayoutPopuRecordStatusItemBindingImpl extends LayoutPopuRecordStatusItemBinding  {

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

    public LayoutPopuRecordStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into an array: index 0 is the root
        // ConstraintLayout and index 1 is coinName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPopuRecordStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.coinName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty means the first executeBindings writes coinName even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed; bit 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
        // Only the dataModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.pp.otc.activity.FastpayStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.pp.otc.activity.FastpayStatus DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORing keeps any pending invalidateAll bit, so one rebind covers both changes.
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
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // binding sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.FastpayStatus dataModel = mDataModel;
        int dataModelRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, dataModelRes stays 0 and that 0 is still passed to setText
                // below.
                if (dataModel != null) {
                    // read dataModel.res
                    dataModelRes = dataModel.getRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is set through the setText helper in FastpayRecordActivityKt, using the int
            // returned by getRes().
            com.pp.otc.activity.FastpayRecordActivityKt.setText(this.coinName, dataModelRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

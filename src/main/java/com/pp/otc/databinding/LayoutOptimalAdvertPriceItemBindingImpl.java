/*
 * Binds an OptimalAdvertEntity to one item layout, pushing its payType and isOptimal values into
 * three views. setDataModel stores the entity, sets dirty bit 0x1 and calls requestRebind, which
 * schedules executeBindings. executeBindings copies and clears the dirty bits, reads both values
 * once, then passes payType to the header and payType adapters and sets the visibility of the
 * third bound text view. Setters and the bind pass share mDirtyFlags, and each access to it is
 * guarded by synchronized(this).
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class LayoutOptimalAdvertPriceItemBindingImpl extends LayoutOptimalAdvertPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 and 5, so mapBindings
        // can place them by id after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.checked, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutOptimalAdvertPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slots 0–3 hold the root and the views with
        // expressions, and slots 4–5 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOptimalAdvertPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields means onFieldChange has nothing to track. The slot order of
        // these casts must match the superclass constructor's parameters, because views of the
        // same type would otherwise be swapped without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find each tagged view, leaving the tag
        // free for other uses.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payType.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so payType is passed as null and the optimal view
        // starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x2 is the full-invalidate bit, and the
                // 0x3 mask in executeBindings treats it like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // dataModel is the only variable this layout accepts. Any other id returns false and
        // leaves the current model as it is.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.OptimalAdvertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OptimalAdvertEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Only the model bit is raised. notifyPropertyChanged reports BR.dataModel to
            // listeners, and requestRebind schedules the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer payTypeJavaLangIntegerMDataModelGetPayType = null;
        int mDataModelIsOptimal = 0;
        java.lang.Integer dataModel = null;
        com.priretia.mvvmhabit.entity.OptimalAdvertEntity dataModelJavaLangObjectNullOptimalAdvertEntity = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, payType and isOptimal stay null.
                if (dataModelJavaLangObjectNullOptimalAdvertEntity != null) {
                    // read dataModel.payType
                    payTypeJavaLangIntegerMDataModelGetPayType = dataModelJavaLangObjectNullOptimalAdvertEntity.getPayType();
                    // read dataModel.isOptimal
                    dataModel = dataModelJavaLangObjectNullOptimalAdvertEntity.isOptimal();
                }


                // safeUnbox turns a null Integer into 0, so a missing flag counts as not optimal.
                // For example, isOptimal 1 gives VISIBLE, while null, 0 or 2 give GONE.
                mDataModelIsOptimal = androidx.databinding.ViewDataBinding.safeUnbox(dataModel);
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataModelIsOptimal == 1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataModel.isOptimal == 1 ? View.VISIBLE : View.GONE
                mDataModelIsOptimal = ((mDataModelIsOptimal == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // From here on, mDataModelIsOptimal holds a View visibility constant, not the raw
            // flag. payType may be null when it reaches both adapters.
            com.pp.otc.utils.BindingAdapterUtilsKt.isPaymentMethodImage(this.header, payTypeJavaLangIntegerMDataModelGetPayType);
            this.mboundView3.setVisibility(mDataModelIsOptimal);
            com.pp.otc.utils.BindingAdapterUtilsKt.paymentName(this.payType, payTypeJavaLangIntegerMDataModelGetPayType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dataModel.isOptimal == 1 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): dataModel.isOptimal == 1 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}

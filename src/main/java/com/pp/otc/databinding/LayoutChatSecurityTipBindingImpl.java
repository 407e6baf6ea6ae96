/*
 * Keeps chatMessage in step with the content of the current chat record. setVariable or
 * setDataModel stores the record and sets a dirty bit, and requestRebind schedules a pass.
 * executeBindings then takes and clears the flags under the lock before writing the text. The text
 * view has no id entry, so mapBindings finds it for slot 1 by its binding tag.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;

/**
 * Writes the record's content into chatMessage. Flag 0x1 marks a new model and 0x2 a
 * full invalidation.
 */
public class LayoutChatSecurityTipBindingImpl extends LayoutChatSecurityTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutChatSecurityTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and chatMessage. sViewsWithIds is null because no view here is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatSecurityTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find this view, so it does not stay on the view
        // after mapping.
        this.chatMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the dataModel id is accepted. The cast throws ClassCastException for any object
        // that is not an OtcChatRecordsEntity, while null passes through.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.OtcChatRecordsEntity) variable);
            return true;
        }
        return false;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.OtcChatRecordsEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear of the new model before the rebind is scheduled.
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
            // Because the flags are taken and cleared under the lock, a setDataModel during this
            // pass sets a fresh bit, which its own requestRebind then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.entity.OtcChatRecordsEntity dataModel = mDataModel;
        String dataModelContent = null;

        // After setDataModel the flags are 0x1 and after invalidateAll they are 0x2, and either
        // passes the 0x3 mask. A null model leaves dataModelContent null, and setText(null) shows
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataModel != null) {
                // read dataModel.content
                dataModelContent = dataModel.getContent();
            }
            this.chatMessage.setText(dataModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}

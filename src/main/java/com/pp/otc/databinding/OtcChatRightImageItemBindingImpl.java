/*
 * Shows a chat record in the right image row. A record given through setVariable is kept in a
 * private field and triggers a full invalidation. executeBindings then loads the content as the
 * image of chatRightImageItem and writes the formatted time into chatMeMessage. The dirty flag
 * only tells whether a pass is pending; the pass refreshes both views whatever bits were set.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

/**
 * Unlike the other chat rows, the record here has no setter or getter; setVariable is the only
 * place that sets it.
 */
public class OtcChatRightImageItemBindingImpl extends OtcChatRightImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.chat_left_image_item, 1);
        sViewsWithIds.put(R.id.chat_me_message, 2);
        sViewsWithIds.put(R.id.chat_right_image_item, 3);
    }

    public OtcChatRightImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above; the casts below rely on those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtcChatRightImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag serves both a new record and a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.dataModel != variableId) return false;
        mDataModel = (com.priretia.mvvmhabit.entity.OtcChatRecordsEntity) variable;
        // A full invalidation is enough for a new record, because executeBindings does not check
        // which bits are set.
        invalidateAll();
        return true;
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
        // The record's picture (its content, an address) and its time.
        com.priretia.mvvmhabit.entity.OtcChatRecordsEntity dataModel = mDataModel;
        // With no record the pass ends here, so both views keep whatever they showed before.
        if (dataModel == null) return;
        // The cast requires chatRightImageItem to be an ImageView in the layout; any other view
        // type throws ClassCastException here.
        com.pp.otc.utils.BindingAdapterUtilsKt.loadImage((android.widget.ImageView) chatRightImageItem, dataModel.getContent());
        // A null timestamp gives the time view empty text, while the picture still loads.
        chatMeMessage.setText(dataModel.getTimestamp() == null ? null : com.priretia.mvvmhabit.utils.DateFormatUtilsKt.dateFormat(dataModel.getTimestamp(), "MM/dd HH:mm"));
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The base class declares no record field, so this private one holds the record; it is written
     * only in setVariable.
     */
    @Nullable
    private com.priretia.mvvmhabit.entity.OtcChatRecordsEntity mDataModel;
}

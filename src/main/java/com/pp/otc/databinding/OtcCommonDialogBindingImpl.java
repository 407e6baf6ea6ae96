/*
 * Binds a dialog layout with three TextViews, content, cancel and confirm, to an
 * OtcCommonDialogFragment handler. The constructor fills the view slots, tags the root and marks
 * everything dirty. setHandler connects cancel and confirm clicks directly to the handler's
 * methods, while executeBindings has nothing to write. hasPendingBindings, invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class OtcCommonDialogBindingImpl extends OtcCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public OtcCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root at slot 0 plus the three ids from
        // sViewsWithIds, so 1 + 3 = 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtcCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.OtcCommonDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.OtcCommonDialogFragment handler) {
        this.mHandler = handler;
        // The lambdas capture the argument rather than the field, so each call replaces both
        // listeners. A null handler leaves any earlier listeners attached.
        if (handler != null) {
            // The layout's onClick expressions call the handler.
            confirm.setOnClickListener(v -> handler.onConfirmClick());
            cancel.setOnClickListener(v -> handler.onCancelClick());
        }
        // Only observers are notified. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the handler.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

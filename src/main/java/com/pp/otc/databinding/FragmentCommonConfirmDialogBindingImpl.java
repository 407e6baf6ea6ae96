/*
 * Concrete binding for the common confirm dialog. It maps five view ids to slots and handles two
 * variables. setVariable routes BR.handler and BR.dataModel to their setters. The handler setter
 * installs click listeners, and the data-model setter writes texts into four views immediately, so
 * neither depends on a binding pass. The model is read only when it is set, and nothing inside it
 * is observed, so a changed model must be set again before the dialog shows new text.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentCommonConfirmDialogBindingImpl extends FragmentCommonConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the order of the superclass constructor's parameters: title, close,
        // content, cancel, confirm.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public FragmentCommonConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so changes inside the data model never reach onFieldChange. The casts
        // must match the layout's widget classes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can map the view back to this binding.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 covers the whole binding. The two variables have no bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the handler id first, then the data-model id. A wrongly typed object for either
        // id makes its cast throw.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.CommonConfirmDialogFragment) variable);
            return true;
        }
        if (BR.dataModel == variableId) {
            setDataModel((com.pp.otc.fragment.CommonDialogViewData) variable);
            return true;
        }
        // Ids of other layouts' variables are rejected.
        return false;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.CommonConfirmDialogFragment handler) {
        // Stored before wiring, so getHandler reflects a null handler as well.
        this.mHandler = handler;
        // Listeners are installed only for a non-null handler. Each lambda calls the handler
        // passed here, not whatever mHandler holds later.
        if (handler != null) {
            // The layout's onClick expressions call the handler.
            confirm.setOnClickListener(v -> handler.onConfirmClick());
            // cancel gets its own listener. close gets none from this binding.
            cancel.setOnClickListener(v -> handler.onCancelClick());
        }
        // Notifies observers of the handler property without scheduling a pass.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    public void setDataModel(@Nullable com.pp.otc.fragment.CommonDialogViewData dataModel) {
        // The texts below are set at once on the calling thread, without waiting for
        // executeBindings.
        this.mDataModel = dataModel;
        // A null model sets title, content and both button labels to null. For example, calling
        // setDataModel(null) after a model leaves all four views empty.
        title.setText(dataModel == null ? null : dataModel.getTitle());
        content.setText(dataModel == null ? null : dataModel.getContent());
        cancel.setText(dataModel == null ? null : dataModel.getLeftTips());
        confirm.setText(dataModel == null ? null : dataModel.getRightTips());
        // Tells observers of dataModel about the new value.
        notifyPropertyChanged(BR.dataModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock used by invalidateAll.
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

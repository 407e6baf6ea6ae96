/*
 * Concrete binding for the add-bank-card form. Its constructors map the root and six views with
 * ids into an array, cast them into the parent's fields, tag the root and schedule a pass. The
 * handler is wired at the moment setHandler is called: the submit view's click listener forwards
 * to the handler's onOtcAddBankCardClick, with no dirty bit or rebind involved. So mDirtyFlags
 * only tracks the passes that invalidateAll requests.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class OtcAddBankCardBindingImpl extends OtcAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.bank_branch, 1);
        sViewsWithIds.put(R.id.bank_id, 2);
        sViewsWithIds.put(R.id.funds_password, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.otc_add_bank_card_submit, 5);
        sViewsWithIds.put(R.id.user_name, 6);
    }

    public OtcAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six ids; a view of another class makes the casts below
        // throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtcAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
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
        // For a matching id the value is cast to the activity type, so any other type throws
        // ClassCastException; other ids return false.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.OtcAddBankCardActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.activity.OtcAddBankCardActivity handler) {
        this.mHandler = handler;
        // Each non-null call replaces the submit listener with one that captures this handler. A
        // null handler only clears the field and leaves an earlier listener on the view.
        if (handler != null) {
            // The layout's onClick expressions call the handler.
            otcAddBankCardSubmit.setOnClickListener(v -> handler.onOtcAddBankCardClick());
        }
        // Tells observers of this binding that the handler property changed.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * The public constructor collects the root LinearLayout and the five views with ids through
 * mapBindings, hands them to the base class, and schedules a first binding. Dirty flags record
 * what changed: 0x1 for the handler and 0x2 for a full invalidate. executeBindings reads and
 * clears them under the lock, and if either bit is set it points the click listeners at the
 * handler. setVariable lets generic code set the handler by its BR id.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.game.role.CommonDialogFragment;

public class FragmentCommonDialogBindingImpl extends FragmentCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the views with ids follow from 1.
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.double_bt, 3);
        sViewsWithIds.put(R.id.single_bt, 4);
        sViewsWithIds.put(R.id.single_confirm, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array's slot order decides which view each base-class parameter receives.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout tag on the root is cleared, then setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set, and the mask in executeBindings covers it.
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
        // handler is the only variable known here; any other id leaves things unchanged and
        // returns false.
        if (com.priretia.mvvmhabit.BR.handler == variableId) {
            setHandler((CommonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CommonDialogFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The handler bit is set before the rebind request, so the next executeBindings sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.priretia.mvvmhabit.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setHandler arriving during
        // binding marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambda captures this local copy, so clicks go to the handler that was current at
        // this binding.
        final CommonDialogFragment handler = mHandler;
        // Mask 0x3 covers both bits: 0x1 after setHandler and 0x2 after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each click goes to the handler; none is set while it is null.
            View.OnClickListener click = handler == null ? null : v -> handler.onConfirmClick();
            // confirm and singleConfirm share one listener, so either button calls onConfirmClick.
            this.confirm.setOnClickListener(click);
            this.singleConfirm.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

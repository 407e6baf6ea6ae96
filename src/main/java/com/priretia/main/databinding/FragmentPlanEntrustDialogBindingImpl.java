/*
 * Connects the plan entrust dialog layout to a PlanEntrustDialogFragment handler by routing clicks
 * on two views to it. The constructor maps the tree into five slots, creates two click listeners
 * with source ids 1 and 2, then calls invalidateAll. The first executeBindings pass after that
 * attaches the listeners to noMoreHint and commit. Each click lands in _internalCallbackOnClick,
 * which reads mHandler at that moment, so replacing the handler through setHandler takes effect
 * without reattaching listeners.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentPlanEntrustDialogBindingImpl extends FragmentPlanEntrustDialogBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title (slot 3) and plan_entrust_introduce (slot 4) need an id entry; noMoreHint
        // (slot 1) and commit (slot 2) have bound listeners, so mapBindings places them by their
        // binding tags instead.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.plan_entrust_introduce, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanEntrustDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, noMoreHint at 1, commit at 2 and the two id-mapped views at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlanEntrustDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used on the two clickable views and on the
        // root, before setRootTag stores this binding on the root.
        this.commit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noMoreHint.setTag(null);

        setRootTag(root);
        // listeners
        mCallback92 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Both listeners are created before invalidateAll, so they exist by the time the scheduled
        // executeBindings attaches them; source id 1 leads to onCheckedClick and 2 to
        // onCommitClick.
        mCallback93 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending handler bit with 0x2, the bit
                // that makes executeBindings attach the listeners.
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
        // Only BR.handler is accepted; other ids return false and change nothing, and a value of
        // another type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.PlanEntrustDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings only acts on 0x2, so a new handler does not touch the
     * views; clicks still reach it because each callback reads mHandler when it fires.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.PlanEntrustDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of BR.handler before requesting the rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setHandler that runs during this
        // pass marks a bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.PlanEntrustDialogFragment handler = mHandler;
        // Set after invalidateAll, including the pass that follows construction; a pass with only
        // 0x1 pending, for example after just setHandler, skips reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.commit.setOnClickListener(mCallback93);
            this.noMoreHint.setOnClickListener(mCallback92);
        }
    }
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was created with: 1 for noMoreHint, 2 for commit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.PlanEntrustDialogFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, or after setting null, the click is ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onCheckedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.PlanEntrustDialogFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCommitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

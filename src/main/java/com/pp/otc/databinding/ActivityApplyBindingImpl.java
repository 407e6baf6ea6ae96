/*
 * Binds the apply layout to an ApplyActivity handler. The constructor maps views into typed
 * fields, and the first pass attaches a single-click listener to the confirm view that calls back
 * into this object. A click flows from mCallback3 to _internalCallbackInvoke and then to
 * handler.onCommitApplyClick(), reading mHandler at click time, so a changed handler needs no new
 * listener. Dirty bits in mDirtyFlags, guarded by this object's lock, link setHandler, the
 * included bar and invalidateAll to the next executeBindings pass.
 */
package com.pp.otc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.Function0;
import com.pp.otc.utils.BindingAdapterUtilsKt;

public class ActivityApplyBindingImpl extends ActivityApplyBinding implements Function0.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root (0), confirm (1), the included bar (2) and six views with ids (3 to
        // 8).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.apply_reason, 4);
        sViewsWithIds.put(R.id.et_reason, 5);
        sViewsWithIds.put(R.id.appeal_count, 6);
        sViewsWithIds.put(R.id.upload_proof, 7);
        sViewsWithIds.put(R.id.rv_upload, 8);
    }
    /**
     * It is created once in the constructor with this object as listener and source id 1, and
     * every pass that wires the click reuses it.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;

    public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            );
        setContainedBinding(this.actionBar);
        this.confirm.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // It is assigned before invalidateAll requests the first pass, the pass that hands it to
        // the click adapter.
        mCallback3 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits with flag 2 alone, the bit that makes the next
                // pass attach the click listener.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted and its value is cast to ApplyActivity, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.ApplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.pp.otc.activity.ApplyActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 1 is set, but executeBindings does not test it. The click path reads mHandler
            // only when it is invoked, so a new handler takes effect without rewiring.
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of this binding that the handler property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change of the bar sets flag 0; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits that arrive during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.ApplyActivity handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only after invalidateAll. For example, setHandler alone leaves 0x2, and
            // 0x2 & 0x4 = 0, so the listener is not attached again.
            BindingAdapterUtilsKt.onOtcSingleClick(this.confirm, mCallback3);
        }
        executeBindingsOn(actionBar);
    }
    /**
     * Runs on a confirm click, with sourceId unread since mCallback3 is the only callback. It
     * returns the handler's result, or false when no handler has been set.
     */
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        com.pp.otc.activity.ApplyActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onCommitApplyClick(), false without a handler
        java.lang.Boolean handlerOnCommitApplyClick = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnCommitApplyClick = handler.onCommitApplyClick();
        }
        return handlerOnCommitApplyClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the proof-update screen's layout to an UpdateProofActivity handler. The constructor
 * locates the views through mapBindings, takes the included navigation bar as the contained
 * actionBar binding, and schedules a first rebind. Bits in mDirtyFlags record what changed: 0x1
 * for actionBar, 0x2 for the handler and 0x4 for a full invalidate; executeBindings consumes them.
 * Only a full invalidate wires the confirm view's single-click to a callback, and that callback
 * reads mHandler when clicked, so a handler set later takes effect without rewiring.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.generated.callback.Function0;

public class ActivityUpdateProofBindingImpl extends ActivityUpdateProofBinding implements Function0.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root view at index 0 hosts the included navigation bar layout, which fills view slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Views with no tag are found by id and given slots 3 and 4; slots 0 to 2 come from tags
        // or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_proof, 3);
        sViewsWithIds.put(R.id.rv_upload, 4);
    }
    // variables
    private final kotlin.jvm.functions.Function0 mCallback22;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpdateProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is actionBar, local field id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Ties the included bar's binding to this one, so its changes reach onFieldChange and it
        // is rebound with this layout.
        setContainedBinding(this.actionBar);
        // Clears the tags that mapBindings used to find these views.
        this.confirm.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 or 0x2 bits are dropped in favour of
                // the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // The included bar is invalidated too, so its views rebind in the same pass.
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
        // Pending work in the included bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.UpdateProofActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than handler, which tells the caller the
            // value was not applied.
            return variableSet;
    }

    public void setHandler(@Nullable com.pp.otc.activity.UpdateProofActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings, so the click is not rewired: 0x2 & 0x4
            // gives 0, and that pass only runs executeBindingsOn(actionBar).
            mDirtyFlags |= 0x2L;
        }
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
        // Only a whole-object change of the bar (BR._all) sets bit 0x1 and returns true to ask for
        // a rebind; any other field id is ignored.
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
            // The flags are read and cleared together under the lock, so bits set during the pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.UpdateProofActivity handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0) {
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.confirm, mCallback22);
        }

        // The included bar's pending bindings run after this layout's own.
        executeBindingsOn(actionBar);
    }
    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.activity.UpdateProofActivity handler = mHandler;


        // With no handler attached the click returns false and calls nothing; the source id is not
        // checked because confirm is the only callback source.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            return handler.onCommitClick();
        }
        return false;
    }
}

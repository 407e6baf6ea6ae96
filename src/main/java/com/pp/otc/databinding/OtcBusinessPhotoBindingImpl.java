/*
 * Wires the photo screen's clicks to an OtcBusinessPhotoActivity and keeps the included navigation
 * bar binding in step with this one. Two Function0 callbacks with ids 1 and 2 are built once in
 * the constructor. The first full rebind attaches them to the cancel text and an image view, and
 * clicks route through _internalCallbackInvoke to the current handler. Dirty bits under the
 * instance lock track the bar, the handler and a full invalidation. Invalidation, pending checks,
 * lifecycle owner changes and every executeBindings are also passed on to the bar.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

@SuppressWarnings("unchecked")
public class OtcBusinessPhotoBindingImpl extends OtcBusinessPhotoBinding implements com.pp.otc.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include record says the root in slot 0 holds a
        // layout_navigation_bar include whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {3},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Slots 4 and 5 are found by view ID. Slots 0 to 2 are the root, the cancel text and the
        // image view, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoom_image_layout, 4);
        sViewsWithIds.put(R.id.zoomImageView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback3;
    /**
     * Callback id 1, attached to cancel, which ends in onCancelClick.
     */
    private final kotlin.jvm.functions.Function0 mCallback2;

    public OtcBusinessPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtcBusinessPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable field, index 0, for the included
        // navigation bar.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.priretia.mvvmhabit.view.ZoomImageView) bindings[5]
            );
        // Links the bar to this binding as its container, so the bar's rebind requests go through
        // this binding.
        setContainedBinding(this.actionBar);
        this.cancel.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.pp.otc.generated.callback.Function0(this, 2);
        mCallback2 = new com.pp.otc.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated as well, so it redraws together with this layout.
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
        // Pending work in the included bar counts as pending here too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; other ids return false and change nothing.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.OtcBusinessPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.activity.OtcBusinessPhotoActivity Handler) {
        // The new handler needs no re-attach, since executeBindings never tests bit 0x2. The
        // callbacks read mHandler at click time, so the change still takes effect.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bar observes the same lifecycle.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. Per-property notices from the bar
        // return false.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.pp.otc.activity.OtcBusinessPhotoActivity handler = mHandler;

        // Example: the constructor's invalidateAll leaves 0x4, and 0x4 & 0x4 is non-zero, so
        // listeners and the enlarged touch area are set. A later setHandler leaves only 0x2 and
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.cancel, mCallback2);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.mboundView2, 80);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.mboundView2, mCallback3);
        }
        // The bar's pending bindings run after this binding's own on every pass, even when no bit
        // here was set.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        boolean need_black = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pp.otc.activity.OtcBusinessPhotoActivity handler = mHandler;



        // Reads mHandler at click time. With no handler the click returns false, and an unknown id
        // falls through to return null. Example: sourceId 1 with a handler returns
        // handler.onCancelClick().
        switch(sourceId) {
            case 1: {
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    need_black = handler.onCancelClick();
                }
                return need_black;
            }
            case 2: {
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    need_black = handler.onSaveImageClick();
                }
                return need_black;
            }
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

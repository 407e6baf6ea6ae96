/*
 * Binds the date wheel bottom sheet layout and routes clicks on five views to a
 * DateWheelBottomSheetFragment handler: cancel, confirm, start time, end time and an ImageButton.
 * The constructor collects thirteen views, builds five listeners with source ids 1 to 5, and
 * schedules a first pass. executeBindings attaches the listeners only on a full invalidate. Each
 * click comes back through _internalCallbackOnClick, which reads the handler at click time, so
 * replacing or clearing it needs no rebinding. mDirtyFlags is shared by setHandler, invalidateAll
 * and the binding pass, and is read or written only under the object's lock.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * One listener interface method serves all five click listeners by switching on their source id.
 */
public class FragmentDateWheelBottomSheetBindingImpl extends FragmentDateWheelBottomSheetBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so they are found by id into slots 6 to 12.
        // Slots 1 to 5 hold the tagged, clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.to, 7);
        sViewsWithIds.put(R.id.start_line, 8);
        sViewsWithIds.put(R.id.end_line, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.day, 12);
    }
    /**
     * The root view is kept privately because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageButton at slot 5 has no superclass field, so it is kept here to attach its
     * listener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidate. It starts with all bits set, and
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;

    public FragmentDateWheelBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDateWheelBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1 is cancel, 2 is confirm, 3 is
        // startTime and 4 is endTime, while day, month and year come from slots 12, 11 and 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[10]
            );
        // Tags are cleared on every tagged view, slots 0 to 5, before setRootTag stores this
        // binding on the root.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, so the listeners get attached even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1, which is harmless because only
                // 0x2 triggers work.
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
        // Only the handler variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.DateWheelBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.priretia.main.fragment.DateWheelBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A handler change never needs the views rebound, because the listeners look up mHandler
        // on each click.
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
        // Because the flags are copied and zeroed under the lock, a setHandler during the pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
        // For example, after setHandler alone the flags are 0x1, so this block is skipped and the
        // listeners already attached stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback57);
            this.confirm.setOnClickListener(mCallback58);
            this.endTime.setOnClickListener(mCallback60);
            // mboundView5 is the ImageButton, whose source id 5 leads to onDeleteClick.
            this.mboundView5.setOnClickListener(mCallback61);
            this.startTime.setOnClickListener(mCallback59);
        }
    }

    /**
     * sourceId is the id each listener was built with. A click while the handler is null is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 5: {
            // localize variables for thread safety
            com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            // mHandler is read once into a local, so a concurrent setHandler(null) between the
            // check and the call cannot cause a null dereference.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onDeleteClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                // Source id 2 is the confirm view's listener.
                handler.onConfirmClick();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onEndTimeClick();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                // Source id 1 is the cancel view's listener.
                handler.onCancelClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.priretia.main.fragment.DateWheelBottomSheetFragment handler = mHandler;
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                // Source id 3 is the startTime view's listener.
                handler.onStartTimeClick();
            }
            break;
        }
        }
    }
}

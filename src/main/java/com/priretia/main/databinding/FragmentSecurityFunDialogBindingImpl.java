/*
 * Gives five clickable views listener objects that each carry a source id from 1 to 5. A click
 * calls _internalCallbackOnClick with that id, which reads mHandler and calls one handler method.
 * Two dirty flags are guarded by the object's lock: setHandler sets 0x1 and invalidateAll sets
 * 0x2. executeBindings copies and clears both flags but acts on 0x2 alone. Because the handler is
 * looked up on each click, replacing it needs no new listeners.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * Binds fragment_security_fun_dialog: the two options, the introduction toggle, commit and cancel
 * send their clicks to the SecurityFundDialogFragment handler, read at click time.
 */
public class FragmentSecurityFunDialogBindingImpl extends FragmentSecurityFunDialogBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are the tagged views; 6 to 9 the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 9, so with slot 0 as the root, mapBindings needs 10 entries.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.all_position_choose, 7);
        sViewsWithIds.put(R.id.step_position_choose, 8);
        sViewsWithIds.put(R.id.position_introduce, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSecurityFunDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, so a new view needs both a slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityFunDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order allPosition, allPositionChoose, positionIntroduce,
        // stepPosition, stepPositionChoose, title. That is why slots are passed as 1, 7, 9, 2, 8,
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that located the tagged views, now that fields hold them.
        this.allPosition.setTag(null);
        this.stepPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
        // Must come after the callbacks are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, since
                // the pass does no work for 0x1.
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
        // Only BR.handler is accepted; a null value clears the handler, and a value of another
        // type fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.SecurityFundDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.SecurityFundDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The pass does no work for this flag, because the click callbacks read mHandler
            // directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets a new
            // flag and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, so the five listeners are set. A
            // later setHandler leaves only 0x1, so the next pass clears it and changes no view.
            this.allPosition.setOnClickListener(mCallback1);
            this.stepPosition.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local, so the null check and the call use the same handler.
        com.priretia.main.fragment.SecurityFundDialogFragment Handler = mHandler;
        // With a null handler every click does nothing.
        if (Handler == null) {
            return;
        }
        // Ids outside 1 to 5 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // handler.onAllPositionClick()
                Handler.onAllPositionClick();
                break;
            }
            case 2: {
                // handler.onStepPositionClick()
                Handler.onStepPositionClick();
                break;
            }
            case 3: {
                // handler.onExpandIntroduceClick()
                Handler.onExpandIntroduceClick();
                break;
            }
            case 4: {
                // handler.onCommitClick()
                Handler.onCommitClick();
                break;
            }
            case 5: {
                // handler.dismiss()
                Handler.dismiss();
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

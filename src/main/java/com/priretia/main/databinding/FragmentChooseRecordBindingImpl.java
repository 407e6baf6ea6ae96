/*
 * Connects this layout's views to a ChooseRecordBottomSheetFragment handler. The constructor finds
 * four views, the first rebind attaches a click listener to the TextView, and a click is passed on
 * to the handler's onCancelClick. A long of dirty flags, guarded by synchronizing on the binding,
 * records pending work: setHandler and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. The handler is read when the click happens rather than at bind
 * time, so it may be set or replaced before or after the first rebind.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.generated.callback.OnClickListener;

public class FragmentChooseRecordBindingImpl extends FragmentChooseRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 and 3 of the array that mapBindings returns; slots 0 and
        // 1 hold the root and the TextView, which are found through their binding tags.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.rv_account, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public FragmentChooseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array so that slots 0 to 3 exist; it must be greater than the
        // highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChooseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers bindings that depend on no variable, here only the listener
                // wiring; assigning it overwrites any earlier bits, including the all-ones
                // starting value.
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
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ChooseRecordBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.ChooseRecordBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings only tests 0x2; no
            // rewiring is needed because the listener reads mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags under the lock keeps any bit set while bindings run
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ChooseRecordBottomSheetFragment Handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback70);
        }
    }
    /**
     * sourceId is not checked because 1 is the only source id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priretia.main.fragment.ChooseRecordBottomSheetFragment Handler = mHandler;
        // handler != null
        boolean Handler_onCancelClickJavaLangObjectNull = false;



        // The check uses the local copy, so a setHandler(null) on another thread after this point
        // cannot make the call below throw.
        Handler_onCancelClickJavaLangObjectNull = (Handler) != (null);
        if (Handler_onCancelClickJavaLangObjectNull) {



            Handler.onCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

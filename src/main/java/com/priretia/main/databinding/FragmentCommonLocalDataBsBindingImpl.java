/*
 * Connects the local-data bottom sheet layout to its handler. Only the cancel text view is bound:
 * its click goes through an OnClickListener with id 1 to the handler's onCancelClick. setHandler
 * sets bit 0x1 and schedules a rebind, but views change only when the invalidate-all bit 0x2 is
 * set, which the constructor and later invalidateAll calls do. The handler is read at click time,
 * so replacing it needs no view update.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentCommonLocalDataBsBindingImpl extends FragmentCommonLocalDataBsBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header, divider and RecyclerView carry no bound expressions and are found by id into
        // slots 2, 3 and 4. Slot 0 (the root) and slot 1 (the cancel view) come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tips_line, 3);
        sViewsWithIds.put(R.id.rv_local, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCommonLocalDataBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, matching the two tagged views plus the three views listed by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonLocalDataBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the cancel text view, which is kept in a private field rather than among the
        // base class's public fields.
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // This call comes last so that the first executeBindings attaches the cancel listener
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending handler bit with the invalidate-all bit,
                // which is the only bit executeBindings acts on.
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
        // BR.handler is the only variable this layout accepts. Any other id returns false and
        // leaves the binding as it was.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.CommonLocalDataBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in the 0x2 mask that executeBindings tests, so the rebind scheduled here
     * leaves the views as they are.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.CommonLocalDataBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
        // The field is copied and cleared under the lock, so a setter that runs during the pass
        // marks the fresh field instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.CommonLocalDataBottomSheetFragment Handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelView.setOnClickListener(mCallback1);
        }
    }
    /**
     * Every click from this binding is handled as cancel whatever its sourceId, because the only
     * listener created carries id 1. The handler is copied to a local so the null check and the
     * call see the same object, and a null handler makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priretia.main.fragment.CommonLocalDataBottomSheetFragment Handler = mHandler;

        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {
            Handler.onCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

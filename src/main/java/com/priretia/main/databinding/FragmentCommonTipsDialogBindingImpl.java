/*
 * Binds the common tips dialog layout to a CommonTipsData model and a CommonTipsDialogFragment
 * handler. The model supplies the title, cancel label and commit label, and clicks on cancel and
 * commit go to onCancelClick and onCommitClick. Setters mark bits in mDirtyFlags under the lock
 * and schedule a rebind. executeBindings then snapshots and clears the bits: it refreshes texts
 * and visibilities on a model change or full invalidation, and attaches listeners only on a full
 * invalidation. A null cancel label hides both the cancel view and line1, leaving commit alone.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentCommonTipsDialogBindingImpl extends FragmentCommonTipsDialogBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view with id line has no bound expression, so it is found by id into slot 5. All
        // other bound views come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * mCallback6 carries id 1 and is attached to cancel. mCallback5 carries id 2 and is attached
     * to commit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCommonTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 the root, 1 the title, 2 cancel, 3 commit, 4 line1 and 5
        // line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.cancel.setTag(null);
        this.commit.setTag(null);
        // line is not reset here because it was located by id, not by a tag.
        this.line1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // This runs last, so the first executeBindings attaches both listeners even before a model
        // or handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces pending handler or model bits with 0x4, which is
                // included in both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only BR.handler and BR.dataModel are recognised. Other ids return false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.CommonTipsDialogFragment) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.priretia.main.fragment.CommonTipsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler bit 0x1 matches neither mask, so no views change. The new handler is used on the
     * next click because the click path reads mHandler then.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.CommonTipsDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Passing null leaves title and commit text null and hides cancel and line1 on the next pass.
     */
    public void setDataModel(@Nullable com.priretia.main.fragment.CommonTipsData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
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
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCommitTxt = null;
        java.lang.String dataModelCancelTxt = null;
        int dataModelCancelTxtNullViewGONEViewVISIBLE = 0;
        boolean dataModelCancelTxtNull = false;
        com.priretia.main.fragment.CommonTipsDialogFragment Handler = mHandler;
        java.lang.String dataModelTitle = null;
        com.priretia.main.fragment.CommonTipsData DataModel = mDataModel;

        // This block runs for a model change (0x2) or a full invalidation (0x4). A null model
        // skips the getters, leaving all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (DataModel != null) {
                    // read dataModel.commitTxt
                    dataModelCommitTxt = DataModel.getCommitTxt();
                    // read dataModel.cancelTxt
                    dataModelCancelTxt = DataModel.getCancelTxt();
                    // read dataModel.title
                    dataModelTitle = DataModel.getTitle();
                }


                // read ((dataModel.cancelTxt) == (null))
                dataModelCancelTxtNull = (dataModelCancelTxt) == (null);
            // This branch records in the local copy which side of the cancel-label null test was
            // taken, using bits 0x8 and 0x10 from the flag mapping.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelCancelTxtNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dataModelCancelTxtNull ? View.GONE : View.VISIBLE
                dataModelCancelTxtNullViewGONEViewVISIBLE = ((dataModelCancelTxtNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are set only on a full invalidation, because the listener objects are final
        // and the handler is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback6);
            this.commit.setOnClickListener(mCallback5);
        }
        // Example: cancelTxt null, title "Tip" and commitTxt "OK" make cancel and line1 GONE and
        // put "Tip" and "OK" into title and commit. Title and commit get no visibility binding, so
        // they keep the visibility the layout gives them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancel.setVisibility(dataModelCancelTxtNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, dataModelCancelTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commit, dataModelCommitTxt);
            this.line1.setVisibility(dataModelCancelTxtNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataModelTitle);
        }
    }
    /**
     * The handler is copied to a local so the null check and the call use the same object. With a
     * null handler, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priretia.main.fragment.CommonTipsDialogFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        // Id 1 comes from mCallback6 (cancel) and id 2 from mCallback5 (commit). Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onCancelClick();
                }
                break;
            }
            case 2: {
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onCommitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): dataModel.cancelTxt != null
        flag 4 (0x10L): dataModel.cancelTxt == null
    flag mapping end*/
}

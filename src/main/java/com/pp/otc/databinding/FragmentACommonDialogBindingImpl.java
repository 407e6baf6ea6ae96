/*
 * Binds a common dialog layout to a CommonDialogViewData model and an ACommonDialogFragment
 * handler. The setters store the variable, set a dirty bit and request a rebind. executeBindings
 * later takes those bits and clears them under the lock. It then copies the model's title, content
 * and button texts into the views and shows or hides check and protocol. The cancel, confirm and
 * check views each get a click listener carrying a source id, and clicks come back through
 * _internalCallbackOnClick, which reads the current handler at click time. The only state shared
 * between these paths is the dirty-flag word, guarded by synchronizing on this.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;

public class FragmentACommonDialogBindingImpl extends FragmentACommonDialogBinding implements com.pp.otc.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and locates every view
     * through its tag rather than through a view-id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings fills a seven-slot array with the layout's views, and the private constructor
     * hands that array on to the superclass.
     */
    public FragmentACommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentACommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag was only needed to find it, so every bound view's tag is cleared once
        // lookup is done.
        this.cancel.setTag(null);
        this.check.setTag(null);
        this.confirm.setTag(null);
        this.content.setTag(null);
        this.layoutParent.setTag(null);
        this.protocol.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.pp.otc.generated.callback.OnClickListener(this, 2);
        // The ids 2, 3 and 1 given to these three listeners are the sourceId values switched on in
        // _internalCallbackOnClick: 1 reaches onCancelClick, 2 onConfirmClick and 3
        // onCheckedClick.
        mCallback12 = new com.pp.otc.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.pp.otc.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings pass, with bit 0x4 set, wires the
        // listeners and applies the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x4 alone is enough: it passes both the 0x4
                // listener test and the 0x6 model test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means a rebind is still owed.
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
        // Unknown ids return false, while a known id given a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.ACommonDialogFragment) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.pp.otc.fragment.CommonDialogViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.ACommonDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings (0x1 & 0x6 and 0x1 & 0x4 are
            // both zero), so a new handler touches no view; clicks pick it up from mHandler when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.pp.otc.fragment.CommonDialogViewData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads every model value and
            // updates texts and visibility, but leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so only explicit setter calls
        // cause rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelLeftTips = null;
        boolean dataModelIsShowConfigView = false;
        java.lang.String dataModelContent = null;
        com.pp.otc.fragment.CommonDialogViewData dataModel = mDataModel;
        java.lang.String dataModelTitle = null;
        java.lang.String dataModelRightTips = null;
        java.lang.Boolean dataModelIsShowConfigViewJavaLangBoolean = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every text stays null and the Boolean stays null, which
                // safeUnbox turns into false, hiding check and protocol.
                if (dataModel != null) {
                    // read dataModel.leftTips
                    dataModelLeftTips = dataModel.getLeftTips();
                    // read dataModel.content
                    dataModelContent = dataModel.getContent();
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                    // read dataModel.isShowConfigView
                    dataModelIsShowConfigViewJavaLangBoolean = dataModel.isShowConfigView();
                    // read dataModel.rightTips
                    dataModelRightTips = dataModel.getRightTips();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.isShowConfigView)
                dataModelIsShowConfigView = androidx.databinding.ViewDataBinding.safeUnbox(dataModelIsShowConfigViewJavaLangBoolean);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelIsShowConfigView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // This block runs only after invalidateAll, so the listeners and the enlarged click area
        // of check are set once per full rebind, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback10);
            this.check.setOnClickListener(mCallback12);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.check, 80);
            this.confirm.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, dataModelLeftTips);
            // A null or false isShowConfigView hides both check and protocol with GONE, so they
            // take no layout space; true shows both.
            this.check.setVisibility((dataModelIsShowConfigView ? View.VISIBLE : View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, dataModelRightTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataModelContent);
            this.protocol.setVisibility((dataModelIsShowConfigView ? View.VISIBLE : View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pp.otc.fragment.ACommonDialogFragment handler = mHandler;



        // The handler is read once into a local before dispatch. A null handler, or a source id
        // other than 1 to 3, makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // handler.onConfirmClick()
                if ((handler) != null) {

                    handler.onConfirmClick();
                }
                break;
            }
            case 3: {
                // handler.onCheckedClick()
                if ((handler) != null) {

                    handler.onCheckedClick();
                }
                break;
            }
            case 1: {
                // handler.onCancelClick()
                if ((handler) != null) {

                    handler.onCancelClick();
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
        flag 2 (0x4L): null
        flag 3 (0x8L): com.pp.otc.fragment.CommonDialogViewData.isShowConfigView ? View.VISIBLE : View.GONE
        flag 4 (0x10L): com.pp.otc.fragment.CommonDialogViewData.isShowConfigView ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a coupon tips dialog layout to a data model and a click handler. The model's title,
 * content, content color and three button labels fill the views, and clicks on the three buttons
 * go to the handler. Each setter stores its value, sets a bit in mDirtyFlags under the object lock
 * and schedules a rebind. executeBindings then snapshots and clears those bits and updates only
 * the groups of views that the set bits cover. A null text hides its view, so the dialog shows
 * only the buttons that have labels, and the handler is read at click time rather than at bind
 * time.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;

/**
 * Implementing Listener lets the three shared OnClickListener objects call back into
 * _internalCallbackOnClick, each passing the numeric id it was built with.
 */
public class FragmentCommonCouponTipsDialogBindingImpl extends FragmentCommonCouponTipsDialogBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout includes no other bound layouts and names no
     * views to be found by id alone. Every view that mapBindings returns therefore comes from the
     * layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listeners are built once in the constructor and are final. The id each one carries
     * does not follow the digit in its field name: mCallback2 carries 3 and mCallback3 carries 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCommonCouponTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array that the private constructor unpacks by index. Slot
        // 0 is the root ConstraintLayout, slot 2 the NestedScrollView, and the other slots hold
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommonCouponTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // mapBindings found these views by their tags, and resetting the tags to null stops the
        // lookup markers from staying on the views.
        this.commonBtn1.setTag(null);
        this.commonBtn2.setTag(null);
        this.commonBtn3.setTag(null);
        this.commonContentText.setTag(null);
        this.commonCouponDialogTitle.setTag(null);
        this.commonScrollContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        // This call must come after the views and listeners are assigned. It sets the
        // invalidate-all bit, so the first executeBindings attaches the listeners even though no
        // setter has run. If that pass runs before a model is set, the title, scroll view and all
        // three buttons start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending handler or model bits are
                // replaced by 0x4. That bit alone is enough, because both masks that
                // executeBindings tests (0x6 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included bindings to consult, so work is pending exactly when
            // the dirty field is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This lets callers that only know BR ids set variables. An unknown id returns false and
     * changes nothing, while a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.CommonCouponTipsDialogFragment) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.priretia.main.fragment.CommonCouponTipsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler bit 0x1 is in neither the 0x6 nor the 0x4 mask, so a handler change alone
     * updates no views. The new handler still takes effect on the next click, because the click
     * path reads mHandler at that moment.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.CommonCouponTipsDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every model property and resets
     * every text, color and visibility, not only the ones that changed. Passing null hides the
     * title, the scroll view and all three buttons.
     */
    public void setDataModel(@Nullable com.priretia.main.fragment.CommonCouponTipsData DataModel) {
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
        // The field is copied and cleared under the lock. A setter that runs while views are being
        // updated therefore marks the fresh field and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCommitTxt = null;
        java.lang.String dataModelContent = null;
        java.lang.String dataModelCancelTxt = null;
        java.lang.String dataModelCommitTxt1 = null;
        java.lang.Integer dataModelContentColor = null;
        boolean dataModelCommitTxt1Null = false;
        int dataModelContentTextColor = 0;
        boolean dataModelCancelTxtNull = false;
        boolean dataModelCommitTxtNull = false;
        com.priretia.main.fragment.CommonCouponTipsDialogFragment Handler = mHandler;
        int dataModelCommitTxtNullViewGONEViewVISIBLE = 0;
        com.priretia.main.fragment.CommonCouponTipsData DataModel = mDataModel;
        int dataModelTitleNullViewGONEViewVISIBLE = 0;
        int dataModelCancelTxtNullViewGONEViewVISIBLE = 0;
        int dataModelCommitTxtNullViewGONEViewVISIBLE1 = 0;
        java.lang.String dataModelTitle = null;
        int dataModelContentNullViewGONEViewVISIBLE = 0;
        boolean dataModelContentNull = false;
        boolean dataModelTitleNull = false;

        // This block runs for a new data model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model skips every getter, which leaves all texts and the color null.
                // safeUnbox then turns the null color into 0.
                if (DataModel != null) {
                    // read dataModel.commitTxt
                    dataModelCommitTxt = DataModel.getCommitTxt();
                    // read dataModel.content
                    dataModelContent = DataModel.getContent();
                    // read dataModel.cancelTxt
                    dataModelCancelTxt = DataModel.getCancelTxt();
                    // read dataModel.commitTxt1
                    dataModelCommitTxt1 = DataModel.getCommitTxt1();
                    // read dataModel.contentColor
                    dataModelContentColor = DataModel.getContentColor();
                    // read dataModel.title
                    dataModelTitle = DataModel.getTitle();
                }


                // read ((dataModel.commitTxt) == (null))
                dataModelCommitTxtNull = (dataModelCommitTxt) == (null);
                // read ((dataModel.cancelTxt) == (null))
                dataModelCancelTxtNull = (dataModelCancelTxt) == (null);
                // read ((dataModel.commitTxt1) == (null))
                dataModelCommitTxt1Null = (dataModelCommitTxt1) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.contentColor)
                dataModelContentTextColor = androidx.databinding.ViewDataBinding.safeUnbox(dataModelContentColor);
                // read ((dataModel.content) == (null))
                dataModelContentNull = (dataModelContent) == (null);
                // read ((dataModel.title) == (null))
                dataModelTitleNull = (dataModelTitle) == (null);
            // Each of these branches records in the local copy which side of one null test was
            // taken, using the bits from the flag mapping. The visibilities further down are
            // computed from the booleans directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelCommitTxtNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelContentNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelTitleNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelCancelTxtNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelCommitTxt1Null) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataModelCommitTxtNull ? View.GONE : View.VISIBLE
                dataModelCommitTxtNullViewGONEViewVISIBLE = ((dataModelCommitTxtNull) ? (View.GONE) : (View.VISIBLE));
                // read dataModelContentNull ? View.GONE : View.VISIBLE
                dataModelContentNullViewGONEViewVISIBLE = ((dataModelContentNull) ? (View.GONE) : (View.VISIBLE));
                // read dataModelTitleNull ? View.GONE : View.VISIBLE
                dataModelTitleNullViewGONEViewVISIBLE = ((dataModelTitleNull) ? (View.GONE) : (View.VISIBLE));
                // read dataModelCancelTxtNull ? View.GONE : View.VISIBLE
                dataModelCancelTxtNullViewGONEViewVISIBLE = ((dataModelCancelTxtNull) ? (View.GONE) : (View.VISIBLE));
                // read dataModelCommitTxt1Null ? View.GONE : View.VISIBLE
                dataModelCommitTxtNullViewGONEViewVISIBLE1 = ((dataModelCommitTxt1Null) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: title "Sale", content null, cancelTxt "No", commitTxt "Use" and commitTxt1 null
        // make the title, commonBtn1 and commonBtn2 VISIBLE and commonBtn3 and commonScrollContent
        // GONE. commonContentText gets text and color but no visibility of its own.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonBtn1, dataModelCancelTxt);
            this.commonBtn1.setVisibility(dataModelCancelTxtNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonBtn2, dataModelCommitTxt);
            this.commonBtn2.setVisibility(dataModelCommitTxtNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonBtn3, dataModelCommitTxt1);
            this.commonBtn3.setVisibility(dataModelCommitTxtNullViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonContentText, dataModelContent);
            // The content color goes through the project's own ViewBindingAdapter.setTextColor.
            // When the model has no color, that call receives 0.
            com.priretia.mvvmhabit.game.bazzi.ViewBindingAdapter.setTextColor(this.commonContentText, dataModelContentTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonCouponDialogTitle, dataModelTitle);
            this.commonCouponDialogTitle.setVisibility(dataModelTitleNullViewGONEViewVISIBLE);
            this.commonScrollContent.setVisibility(dataModelContentNullViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation. They need no rebinding after a
        // handler change because the listener objects are final and the click path looks up the
        // handler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commonBtn1.setOnClickListener(mCallback1);
            this.commonBtn2.setOnClickListener(mCallback2);
            this.commonBtn3.setOnClickListener(mCallback3);
        }
    }
    /**
     * mHandler is read once into a local, so the null check and the call use the same handler even
     * if setHandler runs on another thread in between. With a null handler, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priretia.main.fragment.CommonCouponTipsDialogFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        // Any id other than 1, 2 or 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 3: {
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onCommitClick();
                }
                break;
            }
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
                    Handler.onCommitClick1();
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
        flag 5 (0x20L): dataModel.commitTxt1 != null
        flag 6 (0x40L): dataModel.commitTxt1 == null
        flag 7 (0x80L): dataModel.content != null
        flag 8 (0x100L): dataModel.content == null
        flag 9 (0x200L): dataModel.commitTxt != null
        flag 10 (0x400L): dataModel.commitTxt == null
        flag 11 (0x800L): dataModel.title != null
        flag 12 (0x1000L): dataModel.title == null
    flag mapping end*/
}

/*
 * Implements the confirm-order dialog binding. It collects the layout's views into one slot array,
 * routes clicks on cancel and confirm to the handler, and copies four strings from
 * ConfirmOrderData into value TextViews. Shared state is the bitmask mDirtyFlags: 0x1 marks the
 * handler, 0x2 the data model and 0x4 a full pass. Setters OR in a bit and request a rebind.
 * executeBindings takes and clears the mask under the object lock, then applies only the blocks
 * whose masks match. The listeners carry source ids 1 and 2 into _internalCallbackOnClick, which
 * reads mHandler at click time.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * Implementing the callback Listener lets one dispatch method serve every click listener this
 * class creates, keyed by source id.
 */
public class FragmentConfrimOrderDialogBindingImpl extends FragmentConfrimOrderDialogBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 to 26. Slots 0 to 6 belong to views that mapBindings finds
     * through their binding tags: root, typeValue, triggerValue, entrustValue, countValue, cancel
     * and confirm.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.experience_tips, 8);
        sViewsWithIds.put(R.id.trade, 9);
        sViewsWithIds.put(R.id.trade_value, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.trigger, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.trigger_group, 16);
        sViewsWithIds.put(R.id.entrust, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.profit_price, 19);
        sViewsWithIds.put(R.id.profit_price_value, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.loss_price, 22);
        sViewsWithIds.put(R.id.loss_price_value, 23);
        sViewsWithIds.put(R.id.line6, 24);
        sViewsWithIds.put(R.id.count, 25);
        sViewsWithIds.put(R.id.line4, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback17;
    /**
     * mCallback16 carries source id 1 and goes on cancel, while mCallback17 carries id 2 and goes
     * on confirm. Both are created once in the constructor and reused on every full pass.
     */
    private android.view.View.OnClickListener mCallback16;

    public FragmentConfrimOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: index 0 for the root plus indexes up to 26 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentConfrimOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the superclass constructor parameter in that position.
        // For example, slot 5 becomes cancel, slot 1 becomes typeValue and slot 16 becomes
        // triggerGroup.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the tagged slots.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.countValue.setTag(null);
        this.entrustValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.triggerValue.setTag(null);
        this.typeValue.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass finds every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone. That bit falls inside both masks in
                // executeBindings, 0x4 for listeners and 0x6 for text, so one full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ConfirmOrderDialogFragment) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.priretia.main.fragment.ConfirmOrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, which neither 0x4 nor 0x6 tests. The resulting pass therefore changes no
     * view, but the next click still sees the new handler because callbacks read mHandler when
     * fired.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.ConfirmOrderDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets 0x2. Since 0x2 & 0x6 is nonzero, the next pass re-reads the four strings and rewrites
     * the value TextViews.
     */
    public void setDataModel(@Nullable com.priretia.main.fragment.ConfirmOrderData DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the same lock the setters use. A setter that runs
        // during the pass then adds a fresh bit for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ConfirmOrderDialogFragment handler = mHandler;
        java.lang.String dataModelEntrustPrice = null;
        com.priretia.main.fragment.ConfirmOrderData dataModel = mDataModel;
        java.lang.String dataModelClassies = null;
        java.lang.String dataModelCount = null;
        java.lang.String dataModelTriggerCondition = null;

        // Example: after only setDataModel, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the getters
        // run. The listener block is skipped because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four locals stay null, so the later setText calls clear
                // the TextViews.
                if (dataModel != null) {
                    // read dataModel.entrustPrice
                    dataModelEntrustPrice = dataModel.getEntrustPrice();
                    // read dataModel.classies
                    dataModelClassies = dataModel.getClassies();
                    // read dataModel.count
                    dataModelCount = dataModel.getCount();
                    // read dataModel.triggerCondition
                    dataModelTriggerCondition = dataModel.getTriggerCondition();
                }
        }
        // Listeners are attached only on a full pass, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback16);
            this.confirm.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, dataModelCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entrustValue, dataModelEntrustPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.triggerValue, dataModelTriggerCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeValue, dataModelClassies);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id falls
        // through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ConfirmOrderDialogFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // While no handler is set, a cancel click is dropped.
                if (handlerJavaLangObjectNull) {


                    handler.onCancelClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ConfirmOrderDialogFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // While no handler is set, a confirm click is dropped.
                if (handlerJavaLangObjectNull) {


                    handler.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): null
    flag mapping end*/
}

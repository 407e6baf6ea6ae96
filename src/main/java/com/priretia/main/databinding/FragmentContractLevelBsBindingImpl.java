/*
 * Implements the contract-level bottom sheet binding, which binds no data and only wires clicks.
 * It gives four clickable views listeners: a TextView with no public field, the two ImageButtons
 * and confirm. Those listeners carry source ids 1 to 4 into _internalCallbackOnClick, which reads
 * mHandler at click time. In the mDirtyFlags bitmask, 0x1 marks the handler and 0x2 a full pass;
 * executeBindings attaches listeners only when 0x2 is set.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

/**
 * Implementing the callback Listener lets one switch handle all four listeners by source id.
 */
public class FragmentContractLevelBsBindingImpl extends FragmentContractLevelBsBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 21. Slots 0 to 4 are the tagged views: root, the unnamed
     * TextView, fdJia, fdJian and confirm.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.level_c, 6);
        sViewsWithIds.put(R.id.et_level, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.txt_one, 10);
        sViewsWithIds.put(R.id.two, 11);
        sViewsWithIds.put(R.id.txt_two, 12);
        sViewsWithIds.put(R.id.three, 13);
        sViewsWithIds.put(R.id.txt_three, 14);
        sViewsWithIds.put(R.id.four, 15);
        sViewsWithIds.put(R.id.txt_four, 16);
        sViewsWithIds.put(R.id.five, 17);
        sViewsWithIds.put(R.id.txt_five, 18);
        sViewsWithIds.put(R.id.six, 19);
        sViewsWithIds.put(R.id.txt_six, 20);
        sViewsWithIds.put(R.id.seek, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private android.view.View.OnClickListener mCallback15;
    private android.view.View.OnClickListener mCallback13;
    private android.view.View.OnClickListener mCallback14;
    /**
     * The ids and targets pair up as follows: mCallback12 is id 1 for mboundView1, mCallback13 is
     * id 2 for fdJia, mCallback14 is id 3 for fdJian, and mCallback15 is id 4 for confirm.
     */
    private android.view.View.OnClickListener mCallback12;

    public FragmentContractLevelBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentContractLevelBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in superclass parameter order. For example, slot 2 becomes fdJia and slot 21
        // becomes seek.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.SeekBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that located the tagged slots. setRootTag then attaches this
        // binding to the root view.
        this.confirm.setTag(null);
        this.fdJia.setTag(null);
        this.fdJian.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.priretia.main.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces the listener block.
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
        // Only BR.handler is accepted; every other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ContractLevelBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings never tests. A new handler takes effect through the
     * click-time read of mHandler, not through a view update.
     */
    public void setHandler(@Nullable com.priretia.main.fragment.ContractLevelBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock shared with the setters, so a bit set during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ContractLevelBottomSheetFragment handler = mHandler;

        // Example: after only setHandler, dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so listeners are
        // not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirm.setOnClickListener(mCallback15);
            this.fdJia.setOnClickListener(mCallback13);
            this.fdJian.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to handler calls as follows: 1 calls onCancelClick, 2 calls onAddClick, 3
        // calls onSubClick and 4 calls onConfirmClick. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ContractLevelBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // A click that arrives before any handler is set is ignored.
                if (handlerJavaLangObjectNull) {


                    handler.onCancelClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ContractLevelBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAddClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ContractLevelBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSubClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.priretia.main.fragment.ContractLevelBottomSheetFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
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
        flag 1 (0x2L): null
    flag mapping end*/
}

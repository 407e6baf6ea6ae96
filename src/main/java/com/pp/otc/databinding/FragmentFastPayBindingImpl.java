/*
 * Concrete binding for fragment_fast_pay that routes clicks on three views to the FastPayFragment
 * stored as the handler. Two dirty bits are kept: 0x1 marks a new handler and 0x2 marks a full
 * invalidation. executeBindings attaches the three prebuilt click listeners only when 0x2 is set,
 * which happens through the constructor's invalidateAll. Each click looks up the current handler
 * at click time, so replacing the handler needs no change to the listeners. Each listener carries
 * a source id, and _internalCallbackOnClick turns that id into the matching handler method.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentFastPayBindingImpl extends FragmentFastPayBinding implements com.pp.otc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 4 to 9. Slot 0 is the root, and slots 1 to 3 are the change, coinUnit and
        // confirm views, which mapBindings finds by their binding tags rather than by id, for 10
        // slots in all.
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.express_line, 5);
        sViewsWithIds.put(R.id.amount_tips, 6);
        sViewsWithIds.put(R.id.price_unit, 7);
        sViewsWithIds.put(R.id.fee_tips, 8);
        sViewsWithIds.put(R.id.count, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener is built once in the constructor with a source id: 1 for change, 2 for
     * coinUnit and 3 for confirm. These ids match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentFastPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pair slots with constructor parameters. For example, slot 9 is R.id.count and
     * becomes the EditText count, while slot 1, a tagged view, becomes change.
     */
    private FragmentFastPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // stores this binding on the root.
        this.change.setTag(null);
        this.coinUnit.setTag(null);
        this.confirm.setTag(null);
        this.parentContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.pp.otc.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.pp.otc.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.pp.otc.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not 0x1; the 0x2 bit is what makes executeBindings attach the
                // listeners.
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
        // Only BR.handler is accepted; any other id returns false and leaves the binding
        // unchanged. The cast throws ClassCastException if a non-null value is not a
        // FastPayFragment.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.FastPayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.FastPayFragment Handler) {
        // The field is written before the flag, so the pass this call schedules sees the new
        // handler. A null handler is allowed and turns every click into a no-op.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the handler changed.
        // requestRebind then schedules executeBindings, which attaches nothing new when only 0x1
        // is set.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setHandler that arrives during
        // the rest of this method therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.fragment.FastPayFragment handler = mHandler;
        // Worked case: the constructor leaves 0x2, so the first pass attaches all three listeners.
        // A later setHandler leaves 0x1, and 0x1 & 0x2 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.change.setOnClickListener(mCallback31);
            this.coinUnit.setOnClickListener(mCallback32);
            this.confirm.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pp.otc.fragment.FastPayFragment handler = mHandler;


        // Source ids match the ids given to the listeners in the constructor; an id outside 1 to 3
        // matches no case and nothing is called.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pp.otc.fragment.FastPayFragment HandlerOnCoinsChooseClickAndroidViewViewNull = null;



                // With no handler set, the click is dropped instead of throwing; the same check
                // guards the other two cases.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    HandlerOnCoinsChooseClickAndroidViewViewNull = handler;

                    HandlerOnCoinsChooseClickAndroidViewViewNull.onCoinsChooseClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pp.otc.fragment.FastPayFragment HandlerOnConfirmClickAndroidViewViewNull = null;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    HandlerOnConfirmClickAndroidViewViewNull = handler;

                    HandlerOnConfirmClickAndroidViewViewNull.onConfirmClick();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pp.otc.fragment.FastPayFragment HandlerOnChangeClickAndroidViewViewNull = null;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    HandlerOnChangeClickAndroidViewViewNull = handler;

                    HandlerOnChangeClickAndroidViewViewNull.onChangeClick();
                }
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

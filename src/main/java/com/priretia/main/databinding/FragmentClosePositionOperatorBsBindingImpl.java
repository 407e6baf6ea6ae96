/*
 * Wires the close-position sheet's controls to a ClosePositionOperatorBottomSheetFragment handler.
 * The constructor finds twenty views, clears their tags and builds eight callbacks tagged with
 * source ids 1 to 8; the first rebind after invalidateAll attaches them. The seven click listeners
 * all lead to _internalCallbackOnClick, which picks the handler method by source id. The
 * Function0, given to onSingleClick, leads to _internalCallbackInvoke and returns the handler's
 * Boolean result. A dirty-flag long guarded by synchronizing on the binding tracks pending work,
 * and the handler is read at each event rather than at bind time.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.generated.callback.Function0;
import com.priretia.main.generated.callback.OnClickListener;

public class FragmentClosePositionOperatorBsBindingImpl extends FragmentClosePositionOperatorBsBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 9 to 19; slots 0 to 8 hold the root, the TextView and the
        // seven other controls that receive callbacks, all found by binding tag.
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.position_type, 10);
        sViewsWithIds.put(R.id.market_price, 11);
        sViewsWithIds.put(R.id.price_c, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.count, 14);
        sViewsWithIds.put(R.id.count_p, 15);
        sViewsWithIds.put(R.id.usable, 16);
        sViewsWithIds.put(R.id.open_interest, 17);
        sViewsWithIds.put(R.id.iv_quickly, 18);
        sViewsWithIds.put(R.id.quickly_txt, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentClosePositionOperatorBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot used, 19, so every index read in the constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentClosePositionOperatorBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example,
        // closePositionQuickly comes from slot 8 and count from slot 14.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared only on views found by tag; views found by id in slots 9 to 19 are left
        // as they are.
        this.closePositionQuickly.setTag(null);
        this.fdJia.setTag(null);
        this.fdJian.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.p10.setTag(null);
        this.p100.setTag(null);
        this.p20.setTag(null);
        this.p50.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 4);
        mCallback116 = new OnClickListener(this, 2);
        // Source id 8 is the only id handled by _internalCallbackInvoke; ids 1 to 7 go to
        // _internalCallbackOnClick.
        mCallback122 = new Function0(this, 8);
        mCallback120 = new OnClickListener(this, 6);
        mCallback117 = new OnClickListener(this, 3);
        mCallback115 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 7);
        mCallback119 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 schedules the listener wiring in executeBindings and overwrites
                // the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.handler returns false and leaves the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1; the callbacks read mHandler when they fire, so a
            // replaced handler takes effect on the next event without rewiring.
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
            // Taking and clearing the flags inside the lock means a bit set by a concurrent
            // setHandler survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // closePositionQuickly receives the Function0 with source id 8 through the
            // onSingleClick adapter, unlike the other controls, which receive plain click
            // listeners.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.closePositionQuickly, mCallback122);
            // Source ids by view: the TextView is 1, fdJia 2, fdJian 3, p10 4, p20 5, p50 6 and
            // p100 7.
            this.fdJia.setOnClickListener(mCallback116);
            this.fdJian.setOnClickListener(mCallback117);
            this.mboundView1.setOnClickListener(mCallback115);
            this.p10.setOnClickListener(mCallback118);
            this.p100.setOnClickListener(mCallback121);
            this.p20.setOnClickListener(mCallback119);
            this.p50.setOnClickListener(mCallback120);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 7 matches no case and the click does nothing; for example, a tap on
        // p50 arrives with id 6 and calls onCount50PClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onCancelClickJavaLangObjectNull = false;



                // The handler was copied to a local once, so a setHandler(null) on another thread
                // between this check and the call cannot cause a NullPointerException.
                Handler_onCancelClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onCancelClickJavaLangObjectNull) {



                    Handler.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onAddClickJavaLangObjectNull = false;



                // As in every case, a null handler turns the click into a no-op.
                Handler_onAddClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onAddClickJavaLangObjectNull) {



                    Handler.onAddClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onSubClickJavaLangObjectNull = false;



                Handler_onSubClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onSubClickJavaLangObjectNull) {



                    Handler.onSubClick();
                }
                break;
            }
            // Cases 4 to 7 differ only in the handler method they call, one each for p10, p20, p50
            // and p100.
            case 4: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onCount10PClickJavaLangObjectNull = false;



                Handler_onCount10PClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onCount10PClickJavaLangObjectNull) {



                    Handler.onCount10PClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onCount20PClickJavaLangObjectNull = false;



                Handler_onCount20PClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onCount20PClickJavaLangObjectNull) {



                    Handler.onCount20PClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onCount50PClickJavaLangObjectNull = false;



                Handler_onCount50PClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onCount50PClickJavaLangObjectNull) {



                    Handler.onCount50PClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
                // handler != null
                boolean Handler_onCount100PClickJavaLangObjectNull = false;



                Handler_onCount100PClickJavaLangObjectNull = (Handler) != (null);
                if (Handler_onCount100PClickJavaLangObjectNull) {



                    Handler.onCount100PClick();
                }
                break;
            }
        }
    }
    /**
     * Unlike the click path, this one returns a value: false when no handler is set, otherwise the
     * Boolean from onClosePositionClick, passed back through the Function0 callback.
     */
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler.onClosePositionClick()
        Boolean handlerOnClosePositionClick = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.priretia.main.fragment.ClosePositionOperatorBottomSheetFragment Handler = mHandler;
        // handler.onClosePositionClick()
        boolean handlerOnClosePositionClick1 = false;



        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {




            Boolean temp = Handler.onClosePositionClick();
            handlerOnClosePositionClick1 = temp;
        }
        handlerOnClosePositionClick = handlerOnClosePositionClick1;
        return handlerOnClosePositionClick;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

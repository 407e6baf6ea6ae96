/*
 * Wires two copy actions of the introduction screen to an IntroductionFragment handler. The
 * constructor maps eleven views and creates two click listeners with ids 1 and 2, and the first
 * full refresh attaches them to ficBaipi and ficGuanwang. Those ids select the case in
 * _internalCallbackOnClick, which reads mHandler at that moment and calls onCopyArgumentClick for
 * id 1 or onCopyOfficalUrlClick for id 2. The click does nothing if no handler is set. Dirty bits
 * are 0x1 for the handler, 0x2 for the view model and 0x4 for a full refresh, and only 0x4 changes
 * views.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding implements com.priretia.main.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 10 are found by these ids. Slots 0 to 2 are the root, ficBaipi and ficGuanwang,
     * the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_parent, 3);
        sViewsWithIds.put(R.id.fic_name, 4);
        sViewsWithIds.put(R.id.introduction, 5);
        sViewsWithIds.put(R.id.expend, 6);
        sViewsWithIds.put(R.id.fic_time, 7);
        sViewsWithIds.put(R.id.fic_faxing, 8);
        sViewsWithIds.put(R.id.fic_liutong, 9);
        sViewsWithIds.put(R.id.fic_faxing_jia, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public FragmentIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, expend comes first
        // but is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find the two clickable views.
        this.ficBaipi.setTag(null);
        this.ficGuanwang.setTag(null);
        // The root FrameLayout is kept in this class because the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.priretia.main.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.priretia.main.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the one bit executeBindings checks.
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
        boolean variableSet = true;
        // Accepts the handler and viewModel ids. Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.fragment.IntroductionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.KChartVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.fragment.IntroductionFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit. The listeners read mHandler at click time, so a new handler
            // is used without re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so this call
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so bits set meanwhile wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.fragment.IntroductionFragment handler = mHandler;
        // Listeners are attached only on a full refresh. They stay in place across handler changes
        // because the handler is looked up per click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ficBaipi.setOnClickListener(mCallback62);
            this.ficGuanwang.setOnClickListener(mCallback63);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Unknown ids fall through
        // and do nothing.
        switch(sourceId) {
            case 2: {
                // handler.onCopyOfficalUrlClick()
                com.priretia.main.fragment.IntroductionFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);

                // With no handler set, the click is ignored.
                if (handlerJavaLangObjectNull) {
                    handler.onCopyOfficalUrlClick();
                }
                break;
            }
            case 1: {
                // handler.onCopyArgumentClick()
                com.priretia.main.fragment.IntroductionFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);

                // Same null guard as case 2: no handler means no call.
                if (handlerJavaLangObjectNull) {
                    handler.onCopyArgumentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

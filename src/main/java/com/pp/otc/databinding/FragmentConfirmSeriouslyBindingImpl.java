/*
 * Concrete binding for the confirm-seriously dialog layout. It maps eight view ids to slots 1 to 8
 * and casts them for the FragmentConfirmSeriouslyBinding constructor. Its one variable is the
 * handler fragment, set by BR id through setVariable or directly through setHandler. A non-null
 * handler gets click listeners at once. The tick icon and its tip text share one action, and the
 * left, right and single buttons each call their own handler method. The dirty flags only mark a
 * pending pass that changes no view.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentConfirmSeriouslyBindingImpl extends FragmentConfirmSeriouslyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the alphabetical id order and must match the order of the superclass
        // constructor's view parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.check_tips, 1);
        sViewsWithIds.put(R.id.checked, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.layout_parent, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.single, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public FragmentConfirmSeriouslyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmSeriouslyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast assumes the layout's view for that id has the listed class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Lets the library look this binding up from the root view.
        setRootTag(root);
        // Requests the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass has reset the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A non-matching object under BR.handler makes the cast throw.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.fragment.ConfirmSeriouslyFragment) variable);
            return true;
        }
        // Other ids are not variables of this layout.
        return false;
    }

    @Override
    public void setHandler(@Nullable com.pp.otc.fragment.ConfirmSeriouslyFragment handler) {
        // Stored before wiring, so getHandler returns the value just set, null included.
        this.mHandler = handler;
        // Only a non-null handler installs listeners. Each lambda captures this argument rather
        // than reading mHandler on click.
        if (handler != null) {
            // The layout's onClick expressions call the handler: the tick box, and the buttons.
            checked.setOnClickListener(v -> handler.onCheckedClick());
            // A tap on the tip text has the same effect as a tap on the tick icon.
            checkTips.setOnClickListener(v -> handler.onCheckedClick());
            // The left button maps to cancel.
            left.setOnClickListener(v -> handler.onCancelClick());
            // The right button maps to confirm.
            right.setOnClickListener(v -> handler.onConfirmClick());
            // The single button has its own confirm method, separate from the right button's.
            single.setOnClickListener(v -> handler.onSingleConfirmClick());
        }
        // Notifies observers of the handler property without marking the binding dirty.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as the other flag accesses.
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

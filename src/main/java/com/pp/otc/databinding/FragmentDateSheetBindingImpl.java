/*
 * Implements the date-sheet binding by mapping seven id'd views into slots 1 to 7 of an array.
 * Each slot is cast to WheelView, View or TextView and handed to the abstract parent. The handler
 * can be set directly or through setVariable with BR.handler. Either way it is stored and
 * observers are notified. Since the layout has no expressions, executeBindings only clears the
 * flag that invalidateAll raised.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentDateSheetBindingImpl extends FragmentDateSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.end_line, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.start_line, 5);
        sViewsWithIds.put(R.id.start_time, 6);
        sViewsWithIds.put(R.id.year, 7);
    }

    public FragmentDateSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is seven ids plus the root. The resulting slot order must match the casts below;
        // for example, slot 4 holds month and is cast to WheelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDateSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.priretia.mvvmhabit.game.skin.WheelView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass runs even though no variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock used for every write, so a pass finishing on another thread is
            // seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id falls through to false, which tells the caller that this layout has no such
        // variable.
        if (BR.handler == variableId) {
            setHandler(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        // Only observers are told about the change. The handler drives no view, so no rebind is
        // needed.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, and the superclass was given 0 local fields, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones counts as dirty before the constructor body runs. invalidateAll then lowers the
     * flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

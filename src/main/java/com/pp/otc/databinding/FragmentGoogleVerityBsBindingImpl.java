/*
 * Binds the views of one layout to the fields of its base binding and, on the first binding pass,
 * widens the touch area of the close image. The constructor resolves views into an array, hands
 * them to the superclass, clears their lookup tags and calls invalidateAll, which sets the only
 * dirty bit and schedules executeBindings. That pass reads and clears the flags under the object
 * lock, then runs the click-area adapter. With no bindable variables, later passes have nothing
 * else to refresh.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.R;

public class FragmentGoogleVerityBsBindingImpl extends FragmentGoogleVerityBsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only indices 2 to 5 are looked up by view id; the root layout (0) and the close image
        // (1) are found by their binding tags, which is why the constructor clears exactly those
        // two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.google_verify_tip, 3);
        sViewsWithIds.put(R.id.google_verity, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public FragmentGoogleVerityBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleVerityBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.priretia.mvvmhabit.view.FontTypeEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The tags were only needed to locate these views during mapBindings, so they are reset to
        // null before any other code can read them.
        this.close.setTag(null);
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run, which is the only pass that applies the
        // click-area change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a rebind requested while this pass runs
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when bit 0x1 is set, which only invalidateAll does; 80 is passed to the
            // adapter unchanged.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.close, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for actitivy_video_up_layout. Its constructor has mapBindings walk the inflated
 * tree into a 15-slot array: the root ConstraintLayout goes to slot 0, and sViewsWithIds places
 * each id'd view at slots 1 to 14. Those slots are then cast into the superclass fields. The
 * layout has no variables or expressions, so the dirty-flag cycle only records that a rebind was
 * asked for: invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ActitivyVideoUpLayoutBindingImpl extends ActitivyVideoUpLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the bindings array and must match the cast at that index in the
        // private constructor. Slot 0 is taken by the root, and 15 slots are requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_back, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.header_close, 3);
        sViewsWithIds.put(R.id.video_step_1, 4);
        sViewsWithIds.put(R.id.video_page_state_1, 5);
        sViewsWithIds.put(R.id.video_play_layout, 6);
        sViewsWithIds.put(R.id.video_play_view, 7);
        sViewsWithIds.put(R.id.overlay_view, 8);
        sViewsWithIds.put(R.id.video_play, 9);
        sViewsWithIds.put(R.id.step_layout_2, 10);
        sViewsWithIds.put(R.id.open_camera, 11);
        sViewsWithIds.put(R.id.upload_state_layout, 12);
        sViewsWithIds.put(R.id.re_load_video, 13);
        sViewsWithIds.put(R.id.next_step, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActitivyVideoUpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActitivyVideoUpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.priretia.main.view.CommonButtonView) bindings[14]
            , (com.priretia.main.view.CommonButtonView) bindings[11]
            , (com.noober.background.view.BLView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (android.widget.VideoView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings found on the root; setRootTag then stores this binding on the
        // root view so a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_verity_image_dialog. A static table assigns slots 1 to 7 to the
 * seven view ids, and mapBindings fills an eight-slot array with the root in slot 0. The private
 * constructor casts each slot to the type the base class expects. It then clears the root's tag,
 * stores itself there and calls invalidateAll, after which the binding cycles only through the
 * dirty flag.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables or bound expressions: the views are looked up by id.
 */
public class FragmentVerityImageDialogBindingImpl extends FragmentVerityImageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.close, 1);
        sViewsWithIds.put(com.priretia.main.R.id.config, 2);
        sViewsWithIds.put(com.priretia.main.R.id.error_tips, 3);
        sViewsWithIds.put(com.priretia.main.R.id.image_code, 4);
        sViewsWithIds.put(com.priretia.main.R.id.input_code, 5);
        sViewsWithIds.put(com.priretia.main.R.id.layout_parent, 6);
        sViewsWithIds.put(com.priretia.main.R.id.refresh, 7);
    }

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll replaces it with 1
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerityImageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids; for example, input_code in bindings[5] becomes the
        // EditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVerityImageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.ImageView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writes use, so it sees the latest flag value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

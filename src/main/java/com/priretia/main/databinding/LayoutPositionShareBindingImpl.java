/*
 * Concrete binding for the position share layout. Its constructor resolves the LinearLayout root
 * and fourteen ID-tagged children in one mapBindings pass and passes them to the parent in its
 * parameter order. With no variables, the dirty flag only marks an invalidation and
 * executeBindings just clears it, so all content must be set directly on the exposed views.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;

public class LayoutPositionShareBindingImpl extends LayoutPositionShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the fourteen children take slots 1 to 14, giving the array
        // size of 15 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.orderType, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.range_tip, 7);
        sViewsWithIds.put(R.id.range_value, 8);
        sViewsWithIds.put(R.id.open_price_tip, 9);
        sViewsWithIds.put(R.id.open_price, 10);
        sViewsWithIds.put(R.id.market_price_tip, 11);
        sViewsWithIds.put(R.id.market_price, 12);
        sViewsWithIds.put(R.id.invite_code, 13);
        sViewsWithIds.put(R.id.qrCode, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPositionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutPositionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter list. For example, inviteCode is
        // the first argument but reads slot 13, while logo reads slot 1 and qrCode reads slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinearLayout; any other root type fails this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit forces one initial executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable ID is accepted and its value discarded, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and it lets hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_browser whose only dynamic behaviour is the visibility of the
 * inputQuestion and servicesOnline buttons. setNoButton stores the Boolean, sets dirty bit 0x1,
 * notifies observers of BR.noButton and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the mask under the lock. When either bit is set, it
 * derives one visibility value from noButton and applies it to both buttons.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null for the include table.
        sIncludes = null;
        // Five slots in all: 0 is the root ConstraintLayout, 1 and 2 are the two buttons (located
        // without an ID entry), and 3 and 4 are the views mapped here by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_fl, 3);
        sViewsWithIds.put(R.id.control, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.inputQuestion.setTag(null);
        // The root layout is kept privately because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.servicesOnline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make executeBindings refresh visibility, since its
                // test masks with 0x3.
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
        if (BR.noButton == variableId) {
            setNoButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoButton(@Nullable Boolean NoButton) {
        this.mNoButton = NoButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the noButton change before the rebind is scheduled.
        notifyPropertyChanged(BR.noButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noButton = mNoButton;
        // Defaults to 0, which equals View.VISIBLE, so a null noButton leaves both buttons
        // visible.
        int noButtonViewVISIBLEVIEWGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Skipping null avoids unboxing a null Boolean, which would throw
                // NullPointerException.
                if (noButton != null) {
                    // read noButton
                    boolean noButton1 = (noButton);
                if((dirtyFlags & 0x3L) != 0) {
                    if(noButton1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read noButton ? View.GONE : View.VISIBLE
                    noButtonViewVISIBLEVIEWGONE = ((noButton1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Both buttons always receive the same value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputQuestion.setVisibility(noButtonViewVISIBLEVIEWGONE);
            this.servicesOnline.setVisibility(noButtonViewVISIBLEVIEWGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

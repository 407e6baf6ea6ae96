/*
 * Binds the advertiser application form layout. The static tables give each view id, and the
 * included navigation bar, a slot in the array that mapBindings fills, and the constructor hands
 * those slots to the parent class as typed view fields. The layout has no variables, so the work
 * is a one-time pass that widens the touch area of the transfer image, plus a forward of every
 * rebind to the included bar. A long bit mask, guarded by this object's lock, records what must be
 * rebound between requestRebind and executeBindings.
 */
package com.pp.otc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.utils.BindingAdapterUtilKt;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.BR;
import com.pp.otc.R;

public class ActivityApplyAdvertisersFormBindingImpl extends ActivityApplyAdvertisersFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots hold the root (0), the image with no id (1), the included bar (2) and the
        // eleven views with ids (3 to 13). The root in slot 0 hosts the include, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // The slot numbers here must match the casts in the private constructor; for example
        // advertisers_name goes to slot 3 and is passed on as the FontTypeEditText field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advertisers_name, 3);
        sViewsWithIds.put(R.id.account_type, 4);
        sViewsWithIds.put(R.id.message_cl, 5);
        sViewsWithIds.put(R.id.countryCode, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.margin_cl, 8);
        sViewsWithIds.put(R.id.deposit, 9);
        sViewsWithIds.put(R.id.agree_cl, 10);
        sViewsWithIds.put(R.id.agree, 11);
        sViewsWithIds.put(R.id.protocol, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }

    public ActivityApplyAdvertisersFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAdvertisersFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included bar is field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (FontTypeEditText) bindings[3]
            , (com.noober.background.view.BLCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (FontTypeEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        setContainedBinding(this.actionBar);
        // Slots 0 and 1 are the root layout and the transfer image, the two views with no id entry
        // above; their tags are reset to null once they are mapped.
        this.layoutParent.setTag(null);
        this.transfer.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, because it schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops the all-ones start value and any
                // earlier bits, leaving only flag 1, so the next pass re-applies the click-area
                // setup.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so its own views are redone in the same pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value, so this is true
            // even before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id and value are ignored and true is returned for
        // any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar is a separate binding and needs the same owner to observe
        // lifecycle-aware data.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change of the bar (BR._all) sets flag 0; other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any flags that another thread sets during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll. For example, flags of 0x1 from a bar change alone
        // give 0x1 & 0x2 = 0, so the click area is not touched again.
        if ((dirtyFlags & 0x2L) != 0) {
            android.view.View view = this.transfer;
            int i = 80;
            BindingAdapterUtilKt.expandClickArea(view, i);
        }
        // The bar's pending bindings run whether or not flag 0 is set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

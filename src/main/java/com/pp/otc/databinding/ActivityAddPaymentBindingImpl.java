/*
 * Concrete binding for the add-payment layout. The static tables tell mapBindings which slot of a
 * 25-entry array each view lands in, and the constructor casts those slots into the parent's
 * fields and then schedules a first pass. No expression updates this layout's own views, so the
 * dirty flags only track changes to the included navigation bar and forward rebinds to it.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditText;
import com.pp.otc.BR;

public class ActivityAddPaymentBindingImpl extends ActivityAddPaymentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0, the root, includes layout_navigation_bar into slot 1. That layout id comes from
        // the imported library R, which is why the local view ids below are written out in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_navigation_bar});
        // Views with ids but no expressions fill slots 2 through 24; with slots 0 and 1 they make
        // up the 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pp.otc.R.id.user_name, 2);
        sViewsWithIds.put(com.pp.otc.R.id.name_input, 3);
        sViewsWithIds.put(com.pp.otc.R.id.account_tip, 4);
        sViewsWithIds.put(com.pp.otc.R.id.account_input, 5);
        sViewsWithIds.put(com.pp.otc.R.id.bank_name, 6);
        sViewsWithIds.put(com.pp.otc.R.id.bank_name_input, 7);
        sViewsWithIds.put(com.pp.otc.R.id.bank_branch, 8);
        sViewsWithIds.put(com.pp.otc.R.id.bank_branch_input, 9);
        sViewsWithIds.put(com.pp.otc.R.id.bank_code, 10);
        sViewsWithIds.put(com.pp.otc.R.id.bank_code_input, 11);
        sViewsWithIds.put(com.pp.otc.R.id.bank_detail, 12);
        sViewsWithIds.put(com.pp.otc.R.id.bank_detail_input, 13);
        sViewsWithIds.put(com.pp.otc.R.id.region, 14);
        sViewsWithIds.put(com.pp.otc.R.id.region_input, 15);
        sViewsWithIds.put(com.pp.otc.R.id.email, 16);
        sViewsWithIds.put(com.pp.otc.R.id.email_input, 17);
        sViewsWithIds.put(com.pp.otc.R.id.phone, 18);
        sViewsWithIds.put(com.pp.otc.R.id.phone_input, 19);
        sViewsWithIds.put(com.pp.otc.R.id.scan_code_tip, 20);
        sViewsWithIds.put(com.pp.otc.R.id.scan_code_upload, 21);
        sViewsWithIds.put(com.pp.otc.R.id.pay_password_tip, 22);
        sViewsWithIds.put(com.pp.otc.R.id.pay_password, 23);
        sViewsWithIds.put(com.pp.otc.R.id.confirm, 24);
    }

    public ActivityAddPaymentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAddPaymentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Indices follow the tables above: account_input maps to 5, so bindings[5] becomes
        // accountInput, and bindings[1] is the include's binding. localFieldCount is 1 because
        // actionBar is the one child watched, as local field 0.
        super(component, root, 1, ((FontTypeEditText) bindings[5]), ((TextView) bindings[4]), ((LayoutNavigationBarBinding) bindings[1]), ((TextView) bindings[8]), ((FontTypeEditText) bindings[9]), ((TextView) bindings[10]), ((FontTypeEditText) bindings[11]), ((TextView) bindings[12]), ((FontTypeEditText) bindings[13]), ((TextView) bindings[6]), ((FontTypeEditText) bindings[7]), ((TextView) bindings[24]), ((TextView) bindings[16]), ((FontTypeEditText) bindings[17]), ((LinearLayoutCompat) bindings[0]), ((FontTypeEditText) bindings[3]), ((FontTypeEditText) bindings[23]), ((TextView) bindings[22]), ((TextView) bindings[18]), ((FontTypeEditText) bindings[19]), ((TextView) bindings[14]), ((FontTypeEditText) bindings[15]), ((TextView) bindings[20]), ((AppCompatImageView) bindings[21]), ((TextView) bindings[2]));
        mDirtyFlags = -1L;
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(actionBar);
        // Clears the tag left on the root by layout mapping; setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidate; bit value 1 is set only by onChangeActionBar.
            mDirtyFlags = 2;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is tracked; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeActionBar(((LayoutNavigationBarBinding) object), fieldId);
    }

    private boolean onChangeActionBar(LayoutNavigationBarBinding actionBar, int fieldId) {
        // Example: a change with fieldId 0 sets bit 1 and returns true, which asks for a rebind. A
        // change to any single property of the bar returns false and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first so that changes arriving during the pass mark the binding
            // dirty again. The only work is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored: every id is reported as set and the value is dropped.
        return true;
    }
}

/*
 * Wires a large layout to the binding of its included navigation bar, held as actionBar. The
 * constructor fills 33 slots, adopts actionBar as a contained binding and tags the root. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through
 * to actionBar as well as handling this binding's own flags. setHandler and a change reported on
 * field 0 set their bits and lead to a rebind. The pass itself only clears the flags and runs
 * actionBar's pending bindings.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

/**
 * Drives the included navigation bar. No view in this layout receives data from a variable.
 */
public class TpMyTeamBindingImpl extends TpMyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the view holding the include, 2 the include; views with an id only follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 holds the include named layout_navigation_bar, whose binding goes
        // into slot 2. The string array gives the include's layout name and the last array its
        // layout id.
        sIncludes.setIncludes(1,
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 3);
        sViewsWithIds.put(R.id.my_rates, 4);
        sViewsWithIds.put(R.id.my_team_info, 5);
        sViewsWithIds.put(R.id.my_team_nickname, 6);
        sViewsWithIds.put(R.id.my_team_nickname_text, 7);
        sViewsWithIds.put(R.id.my_team_relative, 8);
        sViewsWithIds.put(R.id.my_team_uid, 9);
        sViewsWithIds.put(R.id.my_team_uid_push_num, 10);
        sViewsWithIds.put(R.id.my_team_uid_push_num_text, 11);
        sViewsWithIds.put(R.id.my_team_uid_text, 12);
        sViewsWithIds.put(R.id.no_data, 13);
        sViewsWithIds.put(R.id.purchase_back, 14);
        sViewsWithIds.put(R.id.purchase_back_rate, 15);
        sViewsWithIds.put(R.id.purchase_income_rate, 16);
        sViewsWithIds.put(R.id.purchase_pay_treasure, 17);
        sViewsWithIds.put(R.id.purchase_pay_treasure_rate, 18);
        sViewsWithIds.put(R.id.purchase_we_chat, 19);
        sViewsWithIds.put(R.id.purchase_we_chat_rate, 20);
        sViewsWithIds.put(R.id.push_teammates_straight, 21);
        sViewsWithIds.put(R.id.rate_line, 22);
        sViewsWithIds.put(R.id.rate_no_record, 23);
        sViewsWithIds.put(R.id.sale_back, 24);
        sViewsWithIds.put(R.id.sale_back_rate, 25);
        sViewsWithIds.put(R.id.sale_income_rate, 26);
        sViewsWithIds.put(R.id.sale_pay_treasure, 27);
        sViewsWithIds.put(R.id.sale_pay_treasure_rate, 28);
        sViewsWithIds.put(R.id.sale_we_chat, 29);
        sViewsWithIds.put(R.id.sale_we_chat_rate, 30);
        sViewsWithIds.put(R.id.view_line, 31);
        sViewsWithIds.put(R.id.view_lines, 32);
    }

    public TpMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: root 0, the include holder 1, the include 2, and the 30 ids at 3 through 32,
        // so 3 + 30 = 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TpMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives onFieldChange one field id, 0, which it maps to bit 0x1.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Makes this binding the container of actionBar, so rebind requests from the included
        // binding go through this one.
        setContainedBinding(this.actionBar);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tag on layoutParent, as on the root, once the slots are mapped.
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The included binding is invalidated too, so
                // the next pass rebinds both.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This object's flags are checked first under its lock, and the lock is released before
        // actionBar is asked, so only one monitor is held at a time.
        return actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A handler of another type fails the cast with ClassCastException; any other id returns
        // false.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.TpMyTeamActivity) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable com.pp.otc.activity.TpMyTeamActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks a new handler. It is ORed, so a pending 0x1 or 0x4 is kept, although
            // executeBindings reads none of the bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData observed by actionBar follows the same lifecycle owner as
        // this binding.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with fieldId BR._all sets 0x1. Returning true makes the base class request
        // a rebind, and any other pair is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs actionBar's pending bindings within this pass, so the included bar is up to date
        // when the pass ends.
        executeBindingsOn(actionBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the trade detail screen's views through data binding. A static table maps 31 view ids
 * to slots 2 to 32 of the bindings array; slot 0 is the root container and slot 1 is the included
 * navigation bar layout. The constructor fills the parent's view fields from that array, registers
 * the navigation bar as the single observed child, and requests a first rebind. One long of dirty
 * bits, changed only while holding the lock on this, records pending work: invalidateAll and child
 * changes set bits, and executeBindings clears them and then runs the child's bindings. The data
 * model is stored but read by no binding step here.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityTradeDetailBindingImpl extends ActivityTradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count: the root at 0, the include at 1 and 31 id-bearing views at 2
        // to 32. The same count must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 0 holds one include of layout_navigation_bar, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Each entry maps a view id to its slot, and mapBindings places the view with that id at
        // that index. The casts in the private constructor rely on these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_pair, 2);
        sViewsWithIds.put(R.id.coin_name, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.layout_swipe, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.trade_value, 8);
        sViewsWithIds.put(R.id.order_no_tip, 9);
        sViewsWithIds.put(R.id.order_no, 10);
        sViewsWithIds.put(R.id.type_tip, 11);
        sViewsWithIds.put(R.id.price_type, 12);
        sViewsWithIds.put(R.id.type, 13);
        sViewsWithIds.put(R.id.price_tip, 14);
        sViewsWithIds.put(R.id.ave_price, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.count_tip, 17);
        sViewsWithIds.put(R.id.count, 18);
        sViewsWithIds.put(R.id.deal, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.fee_tip, 21);
        sViewsWithIds.put(R.id.fee, 22);
        sViewsWithIds.put(R.id.volume_tip, 23);
        sViewsWithIds.put(R.id.volume, 24);
        sViewsWithIds.put(R.id.time_tip, 25);
        sViewsWithIds.put(R.id.time, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.rv_record, 29);
        sViewsWithIds.put(R.id.empty_view, 30);
        sViewsWithIds.put(R.id.iv_empty, 31);
        sViewsWithIds.put(R.id.empty_tips, 32);
    }

    public ActivityTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 33-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and local field id 0 is the navigation
        // bar handled in onFieldChange. Arguments follow the parent constructor's parameter order,
        // not slot order: for example, slot 15 (ave_price) comes second.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.cpoopc.scrollablelayoutlib.ScrollableLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.actionBar);
        this.layoutParent.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than OR-ing into them, so only
                // 0x4 is set afterwards.
                mDirtyFlags = 0x4L;
        }
        // The included navigation bar keeps its own dirty state, so it has to be invalidated
        // separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first and then the child's. It returns true if
        // either has pending work.
        synchronized(this) {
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
        // Only BR.dataModel is accepted, and the cast throws ClassCastException if the value is
        // not an EntrustHistoryEntity. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.EntrustHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.EntrustHistoryEntity DataModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mDataModel = DataModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation bar, is observed here. Any other id returns false,
        // meaning nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind. Notifications for narrower field ids return false.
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
        synchronized(this) {
            // Clears all bits before running, so a change that arrives during execution sets fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        // No expression of this layout is evaluated; the pass only runs the navigation bar's
        // pending bindings.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

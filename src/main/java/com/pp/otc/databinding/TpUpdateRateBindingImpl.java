/*
 * Concrete binding for the rate update screen that collects 33 slots from the view tree, wires the
 * included navigation bar and attaches one callback to the save button. Slot 0 is the scroll view
 * root, slots 1 and 2 are the tagged parent layout and save button, slot 3 is the navigation bar
 * include, and slots 4 to 32 come from the id table. Dirty flags under the instance lock track the
 * navigation bar (0x1), the handler (0x2) and a full invalidate (0x4). executeBindings clears
 * them, attaches the callback only on a full pass, and then runs the navigation bar's pending
 * bindings.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

public class TpUpdateRateBindingImpl extends TpUpdateRateBinding implements com.pp.otc.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1, the parent layout: the navigation bar layout, whose
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar"},
            new int[] {3},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Slots 4 to 32 must match the casts in the private constructor; for example R.id.tool is
        // slot 4, which becomes the base's tool field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool, 4);
        sViewsWithIds.put(R.id.user_header, 5);
        sViewsWithIds.put(R.id.nick_name, 6);
        sViewsWithIds.put(R.id.nick_name_text, 7);
        sViewsWithIds.put(R.id.rate_line, 8);
        sViewsWithIds.put(R.id.my_team_down_uid, 9);
        sViewsWithIds.put(R.id.my_team_down_uid_text, 10);
        sViewsWithIds.put(R.id.buy_rate, 11);
        sViewsWithIds.put(R.id.pay_content, 12);
        sViewsWithIds.put(R.id.pay_back, 13);
        sViewsWithIds.put(R.id.pay_back_text, 14);
        sViewsWithIds.put(R.id.pay_line, 15);
        sViewsWithIds.put(R.id.pay_we_chat, 16);
        sViewsWithIds.put(R.id.pay_we_chat_text, 17);
        sViewsWithIds.put(R.id.pay_lines, 18);
        sViewsWithIds.put(R.id.pay_treasure, 19);
        sViewsWithIds.put(R.id.pay_treasure_text, 20);
        sViewsWithIds.put(R.id.sale_income_rate, 21);
        sViewsWithIds.put(R.id.sale_pay_content, 22);
        sViewsWithIds.put(R.id.sale_pay_back, 23);
        sViewsWithIds.put(R.id.sale_pay_back_text, 24);
        sViewsWithIds.put(R.id.sale_pay_line, 25);
        sViewsWithIds.put(R.id.sale_pay_we_chat, 26);
        sViewsWithIds.put(R.id.sale_pay_we_chat_text, 27);
        sViewsWithIds.put(R.id.sale_pay_lines, 28);
        sViewsWithIds.put(R.id.sale_pay_treasure, 29);
        sViewsWithIds.put(R.id.sale_pay_treasure_text, 30);
        sViewsWithIds.put(R.id.sale_tips, 31);
        sViewsWithIds.put(R.id.no_exceed_rate, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback25;

    public TpUpdateRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a 33-slot array, creating the navigation bar binding along the way,
        // then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TpUpdateRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, index 0, which onFieldChange treats as the
        // navigation bar.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tags on the tagged views once mapping is done.
        this.layoutParent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rateSave.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.pp.otc.generated.callback.Function0(this, 1);
        // Runs after the callback is created, so the first pass, flagged 0x4, has a callback to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other flags with 0x4, then invalidates the navigation bar too, so
                // both bind on the next pass.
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
        // Pending if this binding has flags set or the navigation bar has its own pending work.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.handler; another id returns false, and a value that is not the activity
        // type fails the cast.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.TpUpdateRateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.pp.otc.activity.TpUpdateRateActivity Handler) {
        // Example: setting an activity ORs 0x2 into the flags, notifies observers of BR.handler
        // and schedules a pass; that pass re-attaches nothing, because 0x2 & 0x4 is 0, and later
        // clicks reach the new handler through mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the navigation bar so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navigation bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single property returns false and sets nothing.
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
            // Copies and zeroes the flags in one locked step, so changes made during the pass are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.TpUpdateRateActivity handler = mHandler;
        // The callback object never changes, so it is attached only on a full pass, which is the
        // first pass after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.rateSave, mCallback25);
        }
        // Runs the navigation bar's pending bindings in the same pass, after this binding's own
        // work.
        executeBindingsOn(actionBar);
    }
    // callback impls
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // handler
        com.pp.otc.activity.TpUpdateRateActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onUpdateDownUserRatesClick()
        java.lang.Boolean handlerOnUpdateDownUserRatesClickJavaLangObjectNull = false;



        // Reads mHandler once into a local, so the null check and the call use the same reference;
        // sourceId is not consulted because 1 is the only callback id.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Returns whatever the handler's click method returns.
            handlerOnUpdateDownUserRatesClickJavaLangObjectNull = handler.onUpdateDownUserRatesClick();
        }
        // Returns false when no handler is set, so an invocation before setHandler calls nothing.
        return handlerOnUpdateDownUserRatesClickJavaLangObjectNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

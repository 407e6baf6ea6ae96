/*
 * Binds a scroll-view screen with six question rows, an included navigation bar and two clickable
 * text views to an OpenPerpetualActivity handler. The constructor maps the inflated tree into 25
 * slots, hands the typed views to the parent class, and calls invalidateAll so the first binding
 * pass runs. mDirtyFlags, always changed under synchronized(this), records what needs rebinding:
 * 0x1 for the navigation bar, 0x2 for the handler and 0x4 for the one-time listener wiring.
 * executeBindings takes and clears those flags, attaches single-click listeners and then runs the
 * bar's own bindings. A click comes back through _internalCallbackInvoke with source id 1 or 2 and
 * is forwarded to whatever handler is set at that moment.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;

public class ActivityOpenPerpetualBindingImpl extends ActivityOpenPerpetualBinding implements com.priretia.main.generated.callback.Function0.Listener {

    /**
     * Slot 1, the ConstraintLayout, includes layout_navigation_bar, whose binding lands in slot 4
     * of the 25-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 must match the count given to mapBindings, so slot indices run from 0 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {R.layout.layout_navigation_bar});
        // Views with an id but no binding expression are found by id rather than by tag; each id
        // here maps to a slot from 5 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.open_title_tips, 5);
        sViewsWithIds.put(com.priretia.main.R.id.question_one, 6);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1, 7);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2, 8);
        sViewsWithIds.put(com.priretia.main.R.id.question_two, 9);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1_two, 10);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2_two, 11);
        sViewsWithIds.put(com.priretia.main.R.id.question_three, 12);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1_three, 13);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2_three, 14);
        sViewsWithIds.put(com.priretia.main.R.id.question_four, 15);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1_four, 16);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2_four, 17);
        sViewsWithIds.put(com.priretia.main.R.id.question_five, 18);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1_five, 19);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2_five, 20);
        sViewsWithIds.put(com.priretia.main.R.id.question_six, 21);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt1_six, 22);
        sViewsWithIds.put(com.priretia.main.R.id.answer_opt2_six, 23);
        sViewsWithIds.put(com.priretia.main.R.id.i_agree_text, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback33;
    /**
     * mCallback33 carries source id 1 (open contract) and mCallback34 carries source id 2
     * (re-answer); those ids choose the branch in _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback34;

    /**
     * mapBindings walks the root view and fills a 25-entry array using sIncludes and
     * sViewsWithIds.
     */
    public ActivityOpenPerpetualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order. The 1 is the local field count: the navigation bar is the only observed field, with
     * local id 0.
     */
    private ActivityOpenPerpetualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Registering the included bar routes its change notices to onFieldChange with local id 0.
        setContainedBinding(this.actionBar);
        // Tags used only to find views during mapping are cleared, so they don't stay on the
        // views.
        this.layoutParent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.openContract.setTag(null);
        this.reAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.priretia.main.generated.callback.Function0(this, 1);
        // Both listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them.
        mCallback34 = new com.priretia.main.generated.callback.Function0(this, 2);
        // Sets flag 0x4 and schedules a rebind, which makes the first executeBindings attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is replaced by
                // 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        // The nested bar is invalidated as well, so a full refresh covers it.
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
        // Pending work in the included bar also counts as pending for this binding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.OpenPerpetualActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.OpenPerpetualActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2, because the handler is read at click time; this
            // flag only triggers a rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included bar observes with the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the navigation bar registered in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Any change to the nested binding marks flag 0x1 and returns true, so a rebind is
            // scheduled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.OpenPerpetualActivity handler = mHandler;
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // later invalidateAll. After a lone setHandler, dirtyFlags is 0x2 and this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.openContract, mCallback33);
                com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.reAnswer, mCallback34);
        }
        // The included bar's bindings run on every pass, whatever the flags say.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.priretia.main.activity.OpenPerpetualActivity handler = mHandler;



        // Source id 1 comes from mCallback33 on openContract and 2 from mCallback34 on reAnswer.
        switch(sourceId) {
            case 1: {
                // handler != null
                // handler
                if (handler != null) {


                            handlerJavaLangObjectNull = true;
                        }

                // With no handler set, the click returns false; otherwise the handler's own result
                // is returned.
                if (handlerJavaLangObjectNull) {
                        return handler.onOpenContractClick();
                    }
                return false;
            }
            case 2: {
                // handler != null
                // handler
                if (handler != null) {


                    handlerJavaLangObjectNull = true;
                }

                if (handlerJavaLangObjectNull) {
                        return handler.onReAnswerClick();
                    }
                return false;
            }
        }
        // A source id other than 1 or 2 returns null.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the question-submission layout to a handler, with the included navigation bar held as a
 * nested binding. Construction maps the views, registers the nested binding and builds one click
 * callback. Invalidation, pending checks, the lifecycle owner and each bind pass are all forwarded
 * to the nested binding, so both refresh together. On a full bind the question-type text view gets
 * the callback, which calls the handler's onQuestionTypeChooseClick at the time it fires.
 */
package com.priretia.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.units.BindingAdapterUtilKt;
import com.priretia.mvvmhabit.R;

public class ActivitySubmitQuestionBindingImpl extends ActivitySubmitQuestionBinding implements com.priretia.main.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 view slots. The entry for slot 0 (the root) says that its child in slot 2
        // is inflated from layout_navigation_bar. Here R is the mvvmhabit resource class, while
        // the view ids below use the app's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_bar});
        // Slots 0 to 2 are absent from this table: they hold the root, the question-type text view
        // and the included bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.question_type, 3);
        sViewsWithIds.put(com.priretia.main.R.id.call_email, 4);
        sViewsWithIds.put(com.priretia.main.R.id.call_email_text, 5);
        sViewsWithIds.put(com.priretia.main.R.id.descriptions, 6);
        sViewsWithIds.put(com.priretia.main.R.id.descriptions_text, 7);
    }
    /**
     * In this class, 0x1 marks a whole-object change in navi, 0x2 marks a new handler and 0x8
     * marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback50;

    public ActivitySubmitQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 counts one tracked local field, the nested navi binding, which onFieldChange sees
        // as index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutParent.setTag(null);
        // Registering navi as a contained binding lets its changes reach onFieldChange.
        setContainedBinding(this.navi);
        this.questionTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.priretia.main.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8 and also invalidates navi, so both rebind on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if either this binding or the nested one has a queued bind.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.SubmitQuestionActivity) variable);
        }
        else if (BR.isClickEnable == variableId) {
            setIsClickEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.SubmitQuestionActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setIsClickEnable(@Nullable java.lang.Boolean IsClickEnable) {
        this.mIsClickEnable = IsClickEnable;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that both bindings use the same lifecycle.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is navi; any other index returns false.
                return onChangeNavi((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding NaviObj, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and reports true; any other field id
        // leaves the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.SubmitQuestionActivity handler = mHandler;
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterUtilKt.onSingleClick(this.questionTypeText, mCallback50);
        }
        // Runs navi's own pending bindings on every pass, whatever flags this binding held.
        executeBindingsOn(navi);
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.priretia.main.activity.SubmitQuestionActivity handler = mHandler;
        // With a single callback the source id is not checked, and the method returns false while
        // no handler is set.
        return handler != null ? handler.onQuestionTypeChooseClick() : false;
    }
}

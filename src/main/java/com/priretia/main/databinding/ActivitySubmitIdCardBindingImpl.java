/*
 * Binds the ID-card submission layout to a handler and wires three image views to click callbacks.
 * The static table maps view ids to slots in the array that mapBindings fills from the root view,
 * and the constructor passes those slots to the parent's typed fields. Each callback carries a
 * source id, and when it fires it returns through _internalCallbackInvoke, which reads the current
 * handler and calls the matching method. A bit field of dirty flags, guarded by the object's own
 * lock, records what executeBindings must refresh.
 */
package com.priretia.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.units.BindingAdapterUtilKt;

public class ActivitySubmitIdCardBindingImpl extends ActivitySubmitIdCardBinding implements com.priretia.main.generated.callback.Function0.Listener {

    /**
     * Stays null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slots 0 to 3 are not
        // listed here; the constructor reads them as the root layout and three image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_back, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.header_close, 6);
        sViewsWithIds.put(R.id.kyc_step_view, 7);
        sViewsWithIds.put(R.id.layout_upload, 8);
        sViewsWithIds.put(R.id.step_layout_1, 9);
        sViewsWithIds.put(R.id.photo_view_front, 10);
        sViewsWithIds.put(R.id.photo_view_back, 11);
        sViewsWithIds.put(R.id.photo_view_handheld, 12);
        sViewsWithIds.put(R.id.step_layout_3, 13);
        sViewsWithIds.put(R.id.clOne, 14);
        sViewsWithIds.put(R.id.iv_one, 15);
        sViewsWithIds.put(R.id.tv_one, 16);
        sViewsWithIds.put(R.id.clTwo, 17);
        sViewsWithIds.put(R.id.iv_two, 18);
        sViewsWithIds.put(R.id.tv_two, 19);
        sViewsWithIds.put(R.id.clThird, 20);
        sViewsWithIds.put(R.id.iv_three, 21);
        sViewsWithIds.put(R.id.tv_three, 22);
        sViewsWithIds.put(R.id.tv_commit, 23);
        sViewsWithIds.put(R.id.btn_gone_view, 24);
        sViewsWithIds.put(R.id.submit_btn_layout, 25);
        sViewsWithIds.put(R.id.last_step, 26);
        sViewsWithIds.put(R.id.next_step, 27);
        sViewsWithIds.put(R.id.submit_over_btn, 28);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x4. In this
     * class, 0x1 marks a new handler and 0x4 marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback25;
    private final kotlin.jvm.functions.Function0 mCallback26;
    private final kotlin.jvm.functions.Function0 mCallback24;

    public ActivitySubmitIdCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 29 is the slot count, one more than the highest index (28) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 means this binding tracks no observable local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (com.noober.background.view.BLConstraintLayout) bindings[14]
            , (com.noober.background.view.BLConstraintLayout) bindings[20]
            , (com.noober.background.view.BLConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.priretia.main.view.RoundedImageView) bindings[18]
            , (com.priretia.main.view.RoundedImageView) bindings[1]
            , (com.priretia.main.view.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.priretia.main.view.KycStepView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.priretia.main.view.CommonButtonView) bindings[27]
            , (com.priretia.main.view.PhotoImageView) bindings[11]
            , (com.priretia.main.view.PhotoImageView) bindings[10]
            , (com.priretia.main.view.PhotoImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        this.ivUploadOne.setTag(null);
        this.ivUploadThird.setTag(null);
        this.ivUploadTwo.setTag(null);
        this.layoutParent.setTag(null);
        // setRootTag records this binding on the root view so that it can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.priretia.main.generated.callback.Function0(this, 2);
        mCallback26 = new com.priretia.main.generated.callback.Function0(this, 3);
        mCallback24 = new com.priretia.main.generated.callback.Function0(this, 1);
        // Requests the first bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, the only bit
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not use, so the caller can tell that the
        // value was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.SubmitIDCardActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.priretia.main.activity.SubmitIDCardActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only 0x1, so the listeners are not attached again. The callbacks read mHandler
            // when they fire, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.activity.SubmitIDCardActivity handler = mHandler;
        // Listeners are attached only when the full-rebind bit is set, that is, on the first bind
        // or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterUtilKt.onSingleClick(this.ivUploadOne, mCallback24);
            BindingAdapterUtilKt.onSingleClick(this.ivUploadThird, mCallback26);
            BindingAdapterUtilKt.onSingleClick(this.ivUploadTwo, mCallback25);
        }
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.priretia.main.activity.SubmitIDCardActivity handler = mHandler;
        // For example, source id 2 calls onIDCardBackClick, and any id returns false while no
        // handler is set.
        switch(sourceId) {
            case 1:
                return handler != null ? handler.onIDCardFrontClick() : false;
            case 2:
                return handler != null ? handler.onIDCardBackClick() : false;
            case 3:
                return handler != null ? handler.onIDCardAndOwnerClick() : false;
        }
        // An unknown source id yields null rather than false.
        return null;
    }
}

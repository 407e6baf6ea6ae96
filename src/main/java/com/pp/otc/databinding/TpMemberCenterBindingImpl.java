/*
 * Binds the member-centre layout to its handler. The constructor maps the inflated view tree into
 * a 24-slot array, passes the named views to the abstract parent and creates two click callbacks
 * tied to this binding. State changes set bits in mDirtyFlags under a lock on this object.
 * executeBindings then reads and clears those bits in one step and applies only the work whose
 * bits were set. The callbacks route clicks on ruleDescription and vipUpgradeable through
 * _internalCallbackInvoke to whatever handler is current at click time. The included navigation
 * bar is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class TpMemberCenterBindingImpl extends TpMemberCenterBinding implements com.pp.otc.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots, one per indexed view. Slot 1 (layoutParent) hosts an include of
        // layout_navigation_bar whose binding lands in slot 4, which is why bindings[4] is cast to
        // LayoutNavigationBarBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Views that have an id but no binding expression go into slots 5 to 23. Slots 0 to 3 hold
        // the tagged views: the root, layoutParent, ruleDescription and vipUpgradeable.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.head_portrait, 6);
        sViewsWithIds.put(R.id.member_name, 7);
        sViewsWithIds.put(R.id.grades, 8);
        sViewsWithIds.put(R.id.credit_limit_value, 9);
        sViewsWithIds.put(R.id.authorized_limit_value, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.upgradeable, 12);
        sViewsWithIds.put(R.id.vip_grade, 13);
        sViewsWithIds.put(R.id.progress_image, 14);
        sViewsWithIds.put(R.id.grade, 15);
        sViewsWithIds.put(R.id.progress_max, 16);
        sViewsWithIds.put(R.id.grade_max, 17);
        sViewsWithIds.put(R.id.grade_header, 18);
        sViewsWithIds.put(R.id.member_grade_content, 19);
        sViewsWithIds.put(R.id.dash_lines, 20);
        sViewsWithIds.put(R.id.member_quota_content, 21);
        sViewsWithIds.put(R.id.layout_swipe, 22);
        sViewsWithIds.put(R.id.my_team_relative, 23);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback6;
    /**
     * mCallback6 carries source id 1 and mCallback5 carries source id 2. These ids pick the branch
     * in _internalCallbackInvoke, so they must stay in step with that switch.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;

    public TpMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using sIncludes and sViewsWithIds to fill the array, and the
        // private constructor then reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TpMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed child, actionBar, which
        // onFieldChange handles as field 0. Every index here must agree with the slot numbers set
        // in the static block.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Registers actionBar as a child so its property changes reach onFieldChange.
        setContainedBinding(this.actionBar);
        // Clears the tags that marked these views during mapping, so those markers do not stay on
        // the views.
        this.layoutParent.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleDescription.setTag(null);
        this.vipUpgradeable.setTag(null);
        // Stores this binding on the root view, where a later bind() call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pp.otc.generated.callback.Function0(this, 1);
        mCallback5 = new com.pp.otc.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Starting from the all-ones initial value, mDirtyFlags
                // becomes exactly 0x4, and 0x4 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar too, so its views are redrawn along with this binding's.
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
        // This binding counts as pending if either its own bits or the included bar's bindings are
        // outstanding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted. Any other id returns false, so callers can tell
        // the value was ignored.
        if (BR.handler == variableId) {
            setHandler((com.pp.otc.activity.TpMemberCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings tests only 0x4, so a new handler does not re-attach
     * listeners. Clicks pick up the new handler because the callbacks read mHandler each time they
     * fire.
     */
    public void setHandler(@Nullable com.pp.otc.activity.TpMemberCenterActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules a later executeBindings pass rather than running one now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner, so any lifecycle-aware bindings inside
        // it follow this screen.
        this.actionBar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, actionBar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only a change to all of the bar's properties sets 0x1, and a change to a single property
        // returns false. Either way, executeBindingsOn(actionBar) runs on every pass.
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
        // Taking and clearing the bits under one lock means bits set while the pass runs survive
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pp.otc.activity.TpMemberCenterActivity handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, that is after invalidateAll, and passes each callback to
            // onOtcSingleClick for its view.
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.ruleDescription, this.mCallback6);
            com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.vipUpgradeable, this.mCallback5);
        }
        // Runs the included bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final Boolean _internalCallbackInvoke(int sourceId) {
        // Returns the handler method's Boolean result, or false when no handler is set. An unknown
        // source id returns null.
        boolean result = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.pp.otc.activity.TpMemberCenterActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.onRuleDescriptionClick()
                boolean handlerOnRuleDescriptionClickResult = false;



                // With a null handler the click yields false and no handler method is called.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handlerOnRuleDescriptionClickResult = handler.onRuleDescriptionClick();
                }
                result = handlerOnRuleDescriptionClickResult;
                return result;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.pp.otc.activity.TpMemberCenterActivity handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.onVipFragmentClickView()
                boolean handlerOnVipFragmentClickViewResult = false;



                // Same pattern as case 1, for the VIP upgrade view. A null handler gives false.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handlerOnVipFragmentClickViewResult = handler.onVipFragmentClickView();
                }
                result = handlerOnVipFragmentClickViewResult;
                return result;
            }
        }
        // Unknown source ids fall through to null rather than false.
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

/*
 * Concrete binding for activity_base_verification that finds every view once through mapBindings
 * and hands them to the abstract parent. A static table maps each view id to a slot in a 14-entry
 * array. Slot 0 is the root, and slot 1 holds the included navigation bar, whose own binding is
 * kept here and driven alongside this one. The layout has no variables or expressions. Rebinding
 * therefore only clears the dirty flags and runs the included binding, and invalidation, pending
 * checks and lifecycle owner changes are forwarded to it in the same way.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class ActivityBaseVerificationBindingImpl extends ActivityBaseVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of binding slots: the root at 0, the include at 1 and twelve id views
        // at 2 through 13. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 0 contains one include, named layout_navigation_bar,
        // whose binding lands in slot 1 and is inflated from the other module's layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Each put maps a resource id to its slot, and the private constructor reads the same
        // slots. Changing an index here means changing the matching cast there; for example, code
        // sits in slot 9 and is cast to FontTypeEditTextNew.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmevex.user.R.id.fund_password_tip, 2);
        sViewsWithIds.put(com.evmevex.user.R.id.change_tip, 3);
        sViewsWithIds.put(com.evmevex.user.R.id.title, 4);
        sViewsWithIds.put(com.evmevex.user.R.id.tip, 5);
        sViewsWithIds.put(com.evmevex.user.R.id.code_tips, 6);
        sViewsWithIds.put(com.evmevex.user.R.id.code_cl, 7);
        sViewsWithIds.put(com.evmevex.user.R.id.verity_code_type, 8);
        sViewsWithIds.put(com.evmevex.user.R.id.code, 9);
        sViewsWithIds.put(com.evmevex.user.R.id.send_code, 10);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verify_tip, 11);
        sViewsWithIds.put(com.evmevex.user.R.id.google_verity, 12);
        sViewsWithIds.put(com.evmevex.user.R.id.next, 13);
    }
    // views
    @NonNull
    private final LayoutNavigationBarBinding mboundView0;

    public ActivityBaseVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array that the private constructor
        // then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBaseVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Slot 0, the root,
        // becomes layoutParent.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (FontTypeEditTextNew) bindings[9]
            , (BLConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (FontTypeEditTextNew) bindings[12]
            , (LinearLayoutCompat) bindings[0]
            , (CommonButtonView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (BLTextView) bindings[8]
            );
        // Clears the root's plain tag; setRootTag below then stores this binding on the root so a
        // later bind on that view finds it.
        this.layoutParent.setTag(null);
        this.mboundView0 = (LayoutNavigationBarBinding) bindings[1];
        // Makes this binding the container of the navigation bar binding, so rebind requests from
        // it are routed through this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Starts with work pending so the first pass runs executeBindings for this binding and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; the field starts at all ones until this
                // call overwrites it.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this binding's flags and the include's are checked, so pending work in either
            // one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so anything it observes follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so an invalidation that
            // arrives during the pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

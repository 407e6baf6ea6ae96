/*
 * Concrete binding for activity_gesture_password_set: it maps six view slots, attaches the
 * included navigation bar as a child binding and keeps one dirty bit for full invalidation. No
 * view here depends on a variable, so executeBindings only clears that bit and passes the work on
 * to the navigation bar. The handler is stored but starts no rebind.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;

public class ActivityGesturePasswordSetBindingImpl extends ActivityGesturePasswordSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 hosts one included navigation bar, stored in slot 1; ids fill slots 2
        // to 5 (title, reminder, lock view, tips), which the constructor hands to the parent in
        // its own parameter order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_navigation_bar",}, new int[]{1}, new int[]{R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.tv_gesture_title, 2);
        sViewsWithIds.put(com.priretia.main.R.id.tv_reminder, 3);
        sViewsWithIds.put(com.priretia.main.R.id.patter_lock_view, 4);
        sViewsWithIds.put(com.priretia.main.R.id.tv_gesture_tips, 5);
    }
    // views
    @NonNull
    private final LayoutNavigationBarBinding mboundView0;
    /**
     * 0x2 marks a full invalidation; the field starts as -1 until the constructor's invalidateAll
     * sets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityGesturePasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGesturePasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.priretia.main.widget.pattern.PatternLockView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutParent.setTag(null);
        // The navigation bar binding stays private; registering it as contained makes it follow
        // this binding's rebinds.
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the included bar as well, so both rebind fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's bit or any of the navigation bar's bits remain.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.handler is accepted; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.priretia.main.ui.account.gesture.GesturePasswordSetActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler only; no dirty bit is set, so no rebind follows.
     */
    @Override
    public void setHandler(@Nullable com.priretia.main.ui.account.gesture.GesturePasswordSetActivity Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Passes the owner on so the navigation bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the flags under the lock, then rebinds the navigation bar; there are no local views
     * to update.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}

/*
 * Implements the express-area binding by mapping five id'd views into slots 1 to 5. The slots are
 * cast in order to TabLayout, LinearLayout, ImageView, TextView and ViewPager2 and passed to the
 * parent. setVariable accepts only BR.handler and forwards it to setHandler, which stores the
 * value and notifies observers. The dirty flag is raised by invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;

public class FragmentExpressAreaBindingImpl extends FragmentExpressAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.currency_switch, 2);
        sViewsWithIds.put(R.id.unit_icon, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentExpressAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is five ids plus the root. Slot 5 must hold the ViewPager2 for the cast below to
        // succeed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpressAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // Flag 1 plus a rebind request leaves hasPendingBindings true until the first pass clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so the result reflects the latest pass or
            // invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any Object is accepted for BR.handler. Any other id returns false.
        if (BR.handler == variableId) {
            setHandler(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        // Only observers of the handler property hear about the change. The views are left as they
        // are.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones means dirty before the constructor body runs. invalidateAll then lowers the flag to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the about layout. The constructor walks the inflated tree once through
 * mapBindings, which fills a 15-slot array: the root goes in slot 0, the included navigation bar's
 * binding in slot 1, and the views with ids in slots 2 to 14. Those slots are then passed to the
 * parent constructor in field order. The layout binds no variables, so a rebind only pushes
 * pending changes into the bar. mDirtyFlags uses bit 0 for a whole-object change reported by the
 * bar and bit 1 for a full invalidate; executeBindings clears both and rebinds the bar.
 */
package com.evmevex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Records that the root, at index 0, includes layout_navigation_bar, whose binding is placed
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: one root, one include and 13 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps each view id to its slot; views whose ids are not listed here are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.version_name, 4);
        sViewsWithIds.put(R.id.check_version, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.version_tip, 7);
        sViewsWithIds.put(R.id.user_agreement, 8);
        sViewsWithIds.put(R.id.log_send_server, 9);
        sViewsWithIds.put(R.id.official_channel, 10);
        sViewsWithIds.put(R.id.official_website, 11);
        sViewsWithIds.put(R.id.twitter_route, 12);
        sViewsWithIds.put(R.id.telegram_cn_route, 13);
        sViewsWithIds.put(R.id.telegram_en_route, 14);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given to mapBindings must match the 15 used for the include table so that slot
        // indexes line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included bar. Each cast trusts the slot numbers
        // fixed in the static block; for example slot 3 is app_name and slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the bar as a child, so the bar's rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.actionBar);
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root so bind can find it again.
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assignment rather than OR drops a pending bar
                // bit, because the bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means this binding is dirty or the included bar still has changes not
            // yet bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id gets true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar observes with the same lifecycle as this
        // binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bar, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only BR._all sets bit 0 and asks for a rebind; any other property id returns false and
        // changes nothing.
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
            // Flags are cleared before the bar is rebound, so a change that arrives during the
            // pass sets a bit again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

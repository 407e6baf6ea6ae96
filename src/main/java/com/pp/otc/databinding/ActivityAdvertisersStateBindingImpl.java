/*
 * Binds the advertisers state layout, which has no variables or expressions of its own; its only
 * binding work is the nested navigation bar. mapBindings fills 10 slots, with slot 0 for the root
 * and slot 1 for the navigation bar. mDirtyFlags uses 0x1 for a navigation bar change and 0x2 for
 * a full invalidation. executeBindings clears the bits and rebinds the navigation bar whatever
 * they held.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.pp.otc.BR;

public class ActivityAdvertisersStateBindingImpl extends ActivityAdvertisersStateBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// The root in slot 0 includes layout_navigation_bar, whose binding goes into slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_navigation_bar});
		// Slots 2 to 9 hold views found by their ids.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.pp.otc.R.id.state_icon, 2);
		sViewsWithIds.put(com.pp.otc.R.id.state_txt, 3);
		sViewsWithIds.put(com.pp.otc.R.id.error_reason, 4);
		sViewsWithIds.put(com.pp.otc.R.id.audit_time_tip, 5);
		sViewsWithIds.put(com.pp.otc.R.id.audit_time, 6);
		sViewsWithIds.put(com.pp.otc.R.id.deposit_tip, 7);
		sViewsWithIds.put(com.pp.otc.R.id.deposit, 8);
		sViewsWithIds.put(com.pp.otc.R.id.confirm, 9);
	}

	/**
	 * mapBindings fills a 10-slot array that the private constructor casts into the typed fields.
	 */
	public ActivityAdvertisersStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ActivityAdvertisersStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 makes the navigation bar the only observed field, localFieldId
		// 0.
		super(bindingComponent, root, 1
				, (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[1], (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.TextView) bindings[3]
		);
		// Makes this binding the parent of the navigation bar binding.
		setContainedBinding(this.actionBar);
		// Clears the root's tag after mapBindings has used it.
		this.layoutParent.setTag(null);
		setRootTag(root);
		// Sets 0x2 and schedules the first binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		actionBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		actionBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
		// Only a BR._all change sets bit 0x1 and reports the change.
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
			mDirtyFlags = 0;
		}
		executeBindingsOn(actionBar);
	}
	/**
	 * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

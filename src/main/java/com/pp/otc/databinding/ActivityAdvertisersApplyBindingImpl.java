/*
 * Binds the advertisers apply layout. It maps views into slots, treats the navigation bar as a
 * nested binding, and routes clicks on the apply button to the handler. mDirtyFlags records what
 * changed: 0x1 for the navigation bar, 0x2 for the handler, and 0x4 for a full invalidation.
 * setHandler and invalidateAll set bits and request a rebind. executeBindings later takes the
 * bits, installs the click listener only when 0x4 is set, and always rebinds the navigation bar. A
 * click reads mHandler at that moment, so a new handler needs no rebind of the listener.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.pp.otc.BR;

/**
 * mCallback24 is built with this instance as its listener and with source id 1.
 */
public class ActivityAdvertisersApplyBindingImpl extends ActivityAdvertisersApplyBinding implements com.pp.otc.generated.callback.Function0.Listener {

	/**
	 * Records that slot 0, the root, includes layout_navigation_bar, whose binding goes into slot
	 * 2. There are 15 slots in all.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		sIncludes.setIncludes(0, new String[]{"layout_navigation_bar"}, new int[]{2}, new int[]{R.layout.layout_navigation_bar});
		// Lists the views found by id, in slots 3 to 14. Slots 0 and 1 (the root and the apply
		// button) are not listed; their tags are cleared in the constructor instead.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.pp.otc.R.id.title, 3);
		sViewsWithIds.put(com.pp.otc.R.id.business_image, 4);
		sViewsWithIds.put(com.pp.otc.R.id.business_level, 5);
		sViewsWithIds.put(com.pp.otc.R.id.advertisement, 6);
		sViewsWithIds.put(com.pp.otc.R.id.app_advertisement_explain, 7);
		sViewsWithIds.put(com.pp.otc.R.id.advertisement_text, 8);
		sViewsWithIds.put(com.pp.otc.R.id.app_flow_text, 9);
		sViewsWithIds.put(com.pp.otc.R.id.app_flow_explain, 10);
		sViewsWithIds.put(com.pp.otc.R.id.flow_image, 11);
		sViewsWithIds.put(com.pp.otc.R.id.app_customer_text, 12);
		sViewsWithIds.put(com.pp.otc.R.id.app_customer_explain, 13);
		sViewsWithIds.put(com.pp.otc.R.id.customer_service_image, 14);
	}

	/**
	 * The click callback for the apply button. It is created once in the constructor and reused on
	 * every rebind.
	 */
	@Nullable
	private final kotlin.jvm.functions.Function0 mCallback24;

	/**
	 * mapBindings fills a 15-slot array from the view tree, and the private constructor casts each
	 * slot into its typed field.
	 */
	public ActivityAdvertisersApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private ActivityAdvertisersApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as the local field count. The single observed field is the navigation bar
		// binding, which arrives as localFieldId 0 in onFieldChange.
		super(bindingComponent, root, 1
				, (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6]
				, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (android.widget.TextView) bindings[3]
		);
		// Makes this binding the parent of the navigation bar binding, so that binding's changes
		// are reported back here.
		setContainedBinding(this.actionBar);
		// Clears the tags that mapBindings used to locate these views.
		this.btnApplyNow.setTag(null);
		this.layoutParent.setTag(null);
		// Stores this binding on the root view, so a later bind call on the same view can find it.
		setRootTag(root);
		mCallback24 = new com.pp.otc.generated.callback.Function0(this, 1);
		// Sets bit 0x4, so the first executeBindings installs the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Replaces all bits with 0x4 rather than OR-ing. It then invalidates the nested navigation
		// bar before scheduling the rebind.
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		actionBar.invalidateAll();
		requestRebind();
	}

	/**
	 * Returns true if any bit of its own is set or the navigation bar has pending work. The lock
	 * covers only the read of mDirtyFlags.
	 */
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
		if (BR.handler == variableId) {
			setHandler((com.pp.otc.activity.AdvertisersApplyActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 0x2 and notifies observers of BR.handler. executeBindings has no step tied to that
	 * bit, since clicks read mHandler when they happen.
	 */
	public void setHandler(@Nullable com.pp.otc.activity.AdvertisersApplyActivity Handler) {
		this.mHandler = Handler;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.handler);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Passes the same lifecycle owner on to the navigation bar binding.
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
		// Only a change reported as BR._all sets bit 0x1 and returns true; any other field id
		// returns false.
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
		com.pp.otc.activity.AdvertisersApplyActivity handler = mHandler;
		if ((dirtyFlags & 0x4L) != 0) {
			// Attaches mCallback24 to the apply button through onOtcSingleClick.
			com.pp.otc.utils.BindingAdapterUtilsKt.onOtcSingleClick(this.btnApplyNow, mCallback24);
		}
		executeBindingsOn(actionBar);
	}

	/**
	 * Handles a click from mCallback24. sourceId is not read, since this binding has one callback.
	 * Returns the result of onBtnApplyNowClick, or false when no handler is set, so a click before
	 * setHandler calls nothing.
	 */
	public final Boolean _internalCallbackInvoke(int sourceId) {
		// localize variables for thread safety
		com.pp.otc.activity.AdvertisersApplyActivity handler = mHandler;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// result of the click handler, false without a handler
		boolean handlerOnBtnApplyNowClick = false;



		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {


			handlerOnBtnApplyNowClick = handler.onBtnApplyNowClick();
		}
		return handlerOnBtnApplyNowClick;
	}
	/**
	 * Starts with every bit set; the constructor's invalidateAll then resets it to 0x4.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

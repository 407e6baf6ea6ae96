/*
 * Forwards to ownerProducer on every call and caches nothing, so repeated invocations run
 * ownerProducer again.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelStoreOwner

internal class OrderConfirmBottomSheetFragmentOwnerProducer(
	private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}

/*
 * Hands back ownerDelegate's viewModelStore; the owner is obtained only when invoke runs, so
 * constructing this never touches it.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OrderConfirmBottomSheetFragmentViewModelStoreProducerAlt(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}

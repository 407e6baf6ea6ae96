/*
 * Returns the ViewModelStore of the owner held in ownerDelegate, resolving that Lazy on invoke
 * rather than at construction.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OrderConfirmBottomSheetFragmentViewModelStoreProducer(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}

/*
 * Supplies CreationExtras for a ViewModel lookup: a given extrasProducer wins, then the owner's
 * default extras, then an empty set.
 */
package com.priretia.main.contract

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OrderConfirmBottomSheetFragmentCreationExtrasProducer(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: run {
			// Reading ownerDelegate.value resolves the lazy owner here, and only when
			// extrasProducer is null.
			val extrasFromOwner = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
				?.defaultViewModelCreationExtras
			extrasFromOwner ?: CreationExtras.Empty
		}
	}
}

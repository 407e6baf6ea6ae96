/*
 * Returns the extras from extrasProducer when one is given; otherwise it reads
 * defaultViewModelCreationExtras from the lazily resolved owner.
 */
package com.priretia.main.contract

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OrderConfirmBottomSheetFragmentCreationExtrasProducerAlt(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: run {
			val extrasFromOwner = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
				?.defaultViewModelCreationExtras
			// An owner without a default factory gives null here, which becomes
			// CreationExtras.Empty, so invoke never returns null.
			extrasFromOwner ?: CreationExtras.Empty
		}
	}
}

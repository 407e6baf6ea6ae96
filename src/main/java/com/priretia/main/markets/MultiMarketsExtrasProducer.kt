/*
 * Supplies the CreationExtras for a view model. An explicitly given producer wins; otherwise the
 * lazily resolved owner's default extras are used, or CreationExtras.Empty when that owner has no
 * default factory.
 */
package com.priretia.main.markets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MultiMarketsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when extrasProducer is null, so a given producer never
        // triggers the owner lookup.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            return@run if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

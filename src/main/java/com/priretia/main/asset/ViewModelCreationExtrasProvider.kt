/*
 * Yields view model creation extras, preferring an explicit producer over the owner's defaults.
 */
package com.priretia.main.asset

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result is cast to CreationExtras; otherwise the owner's default
        // extras are used, or Empty without a default factory.
        extrasProducer?.invoke()?.let {
            return it as CreationExtras
        }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

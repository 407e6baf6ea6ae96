/*
 * Picks the CreationExtras used when a home view model is built. It prefers an explicit producer's
 * extras, then the owner's default extras, then an empty set.
 */
package com.priretia.main.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeViewModelExtras(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras: CreationExtras
        // A missing producer and a producer that returns null both fall through to the owner.
        val invoke: CreationExtras? = this.extrasProducer?.invoke()
        if (invoke != null) {
            defaultViewModelCreationExtras = invoke
        } else {
            // The lazy owner is resolved here only when the producer gave no extras.
            val value: ViewModelStoreOwner = this.ownerDelegate.value
            val currentFactory: HasDefaultViewModelProviderFactory? = value as? HasDefaultViewModelProviderFactory
            if (currentFactory != null) {
                defaultViewModelCreationExtras = currentFactory.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                defaultViewModelCreationExtras = CreationExtras.Empty
            }
        }
        return defaultViewModelCreationExtras
    }
}

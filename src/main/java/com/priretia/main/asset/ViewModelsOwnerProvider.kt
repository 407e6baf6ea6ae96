/*
 * Adapts an owner-producing lambda to Function0; each call runs the lambda again, so nothing is
 * cached here.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelStoreOwner

// by viewModels()
internal class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

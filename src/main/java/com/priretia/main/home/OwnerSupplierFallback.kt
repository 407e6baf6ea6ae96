/*
 * Calls the wrapped producer on each invocation and casts the result to ViewModelStoreOwner; a
 * result of another type throws ClassCastException.
 */
package com.priretia.main.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierFallback(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

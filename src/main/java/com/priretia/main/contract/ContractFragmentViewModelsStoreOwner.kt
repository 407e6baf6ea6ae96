/*
 * Forwards to ownerProducer on every call, with no caching of the owner it returns.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelStoreOwner

class ContractFragmentViewModelsStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()

}

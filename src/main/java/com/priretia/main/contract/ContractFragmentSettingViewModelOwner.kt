/*
 * Calls the wrapped producer on each invocation and returns its owner without caching it.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelStoreOwner

internal class ContractFragmentSettingViewModelOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

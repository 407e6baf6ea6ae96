package com.priretia.main.markets

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps an owner-producing function and calls it again on every invoke, with no caching of its
 * result.
 */
internal class MultiMarketsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

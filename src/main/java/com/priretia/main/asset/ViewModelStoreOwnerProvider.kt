/*
 * Gives a typed ViewModelStoreOwner supplier over an untyped producer.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on each call; a non-owner result throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

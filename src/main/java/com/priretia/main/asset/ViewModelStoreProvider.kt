/*
 * Supplies the ViewModelStore of the owner held in a lazy delegate.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Lazy resolves the owner on first access; the store is read on every call.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

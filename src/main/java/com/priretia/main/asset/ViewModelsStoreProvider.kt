/*
 * Yields the view model store of a lazily resolved owner; the first call initializes the lazy
 * owner, and later calls reuse it.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// by viewModels()
internal class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

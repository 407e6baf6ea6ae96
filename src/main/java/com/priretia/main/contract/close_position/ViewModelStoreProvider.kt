/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing the Lazy on the first call
 * and reusing that owner afterwards.
 */
package com.priretia.main.contract.close_position

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = `$ownerDelegate`.value.viewModelStore
}

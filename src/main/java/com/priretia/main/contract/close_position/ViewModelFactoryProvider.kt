/*
 * Chooses the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner offers one, and otherwise the captured fragment's default factory.
 */
package com.priretia.main.contract.close_position

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val `$fragment`: Fragment,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the lazy owner on first use, and later calls reuse that same
        // owner.
        val owner = `$ownerDelegate`.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.defaultViewModelProviderFactory }
            ?: `$fragment`.defaultViewModelProviderFactory
    }
}

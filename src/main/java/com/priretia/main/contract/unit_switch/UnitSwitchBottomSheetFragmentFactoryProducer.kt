/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner is resolved lazily, so
 * the owner is only created when the factory is first requested.
 */
package com.priretia.main.contract.unit_switch

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's default factory.
class UnitSwitchBottomSheetFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory gets the default
        // factory of thisViewModels instead of failing the cast.
        return if (ownerDelegate.value as? HasDefaultViewModelProviderFactory != null) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else thisViewModels.defaultViewModelProviderFactory
    }
}
